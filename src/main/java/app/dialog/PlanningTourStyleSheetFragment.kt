/*
 * Shows a bottom sheet for choosing a tour style and delegates its content to the styleTypeSheet
 * view. onAttach resolves the PlanningTourStyleTypesBottomSheetInterface from the activity, else
 * from the parent fragment, and throws if neither implements it. onViewCreated then passes that
 * callback, together with the currently selected routing option taken from the arguments that
 * newInstance filled, to the sheet view.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.PlanningTourStyleSheetBinding
import app.map.ui.PlanningTourStyleTypesBottomSheetInterface
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class PlanningTourStyleSheetFragment : BottomSheetDialogFragment() {
    private lateinit var planningInterface: PlanningTourStyleTypesBottomSheetInterface

    /**
     * Public and lateinit, so reading it from outside before onCreateView throws.
     */
    lateinit var binding: PlanningTourStyleSheetBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is PlanningTourStyleTypesBottomSheetInterface) {
            planningInterface = context
        } else if (parentFragment is PlanningTourStyleTypesBottomSheetInterface) {
            planningInterface = parentFragment as PlanningTourStyleTypesBottomSheetInterface
        } else {
            throw IllegalStateException("Caller class should implement PlanningTourStyleTypesBottomSheetInterface interface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = PlanningTourStyleSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment was built without newInstance, the selected option is passed as an empty
        // string.
        binding.styleTypeSheet.setup(
            planningInterface, arguments?.getString("Selected.Option.Key") ?: ""
        )
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment PlanningTourStyleSheetFragment.
         */
        fun newInstance(selectedRoutingOption: String) = PlanningTourStyleSheetFragment().apply {
            // Fragment arguments survive recreation, so the selected option comes back without the
            // caller running newInstance again.
            arguments = Bundle().apply {
                putString("Selected.Option.Key", selectedRoutingOption)
            }
        }
    }
}
