/*
 * Shows a bottom sheet of edit, move and remove options for one planning point and reports the
 * choice to a PlanningPointOptionsInterface resolved in onAttach. newInstance stores the point
 * type and a not-set-yet flag in the arguments, and onViewCreated reads them back under the same
 * keys. It picks the title from the type and passes the type string unchanged to whichever
 * callback is tapped. Each tap dismisses the sheet after its callback returns.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import eu.ixmero.kompass.R
import app.databinding.PlanningPointOptionsSheetBinding
import app.ui.extensions.hide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class PlanningPointOptionsSheetFragment : BottomSheetDialogFragment() {
    private lateinit var planningPointOptionsInterface: PlanningPointOptionsInterface

    private lateinit var binding: PlanningPointOptionsSheetBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is PlanningPointOptionsInterface) {
            planningPointOptionsInterface = context
        } else if (parentFragment is PlanningPointOptionsInterface) {
            planningPointOptionsInterface = parentFragment as PlanningPointOptionsInterface
        } else throw IllegalStateException("Caller class should implement PlanningPointOptionsInterface interface")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = PlanningPointOptionsSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the type falls back to an empty string, which getTitleForType rejects
        // by throwing, so the sheet has to be created through newInstance.
        val dialogType = arguments?.getString("Planning.Points.Dialog.Type.Key") ?: ""
        val notSetYet = arguments?.getBoolean("PointNotSetYet.Points.Dialog.Type.Key") ?: false

        // When the flag is true only the remove option is hidden; edit and move stay available.
        if (notSetYet) hide(binding.removePointOption)

        binding.titleText.text = dialogType.getTitleForType()
        binding.editOptionButton.setOnClickListener {
            planningPointOptionsInterface.onEditOption(dialogType)
            dismiss()
        }

        binding.moveOptionButton.setOnClickListener {
            planningPointOptionsInterface.onMoveOption(dialogType)
            dismiss()
        }

        binding.removePointOption.setOnClickListener {
            planningPointOptionsInterface.onDeleteOption(dialogType)
            dismiss()
        }
    }

    /**
     * Maps the two known type strings to the start or destination title; any other string throws
     * IllegalStateException while the view is being set up. For example,
     * "AddPlanningPointDialogFragment.Second" gives the destination title.
     */
    private fun String.getTitleForType(): String {
        return when (this) {
            "AddPlanningPointDialogFragment.First" -> getString(R.string.start_point)
            "AddPlanningPointDialogFragment.Second" -> getString(R.string.destination_point)
            else -> throw IllegalStateException()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment PlanningPointOptionsSheetFragment.
         */
        fun newInstance(dialogType: String, notSetYet: Boolean) =
            PlanningPointOptionsSheetFragment().apply {
                // These keys must match the ones read in onViewCreated, or the type and flag fall
                // back to their defaults.
                arguments = Bundle().apply {
                    putString("Planning.Points.Dialog.Type.Key", dialogType)
                    putBoolean("PointNotSetYet.Points.Dialog.Type.Key", notSetYet)
                }
            }
    }
}
