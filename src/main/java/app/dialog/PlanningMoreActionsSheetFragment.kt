/*
 * Shows a bottom sheet of three planning actions and forwards each tap to a
 * TourPlanningMoreActionsDialogFragmentInterface resolved in onAttach, from the activity first and
 * otherwise from the parent fragment. onViewCreated asks the callback whether the route can be
 * reversed and hides that button if not, then wires all three buttons. Every tap calls its
 * callback and then dismisses the sheet.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.PlanningMoreActionsSheetBinding
import app.ui.extensions.hide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class PlanningMoreActionsSheetFragment : BottomSheetDialogFragment() {
    private lateinit var planningInterface: TourPlanningMoreActionsDialogFragmentInterface

    /**
     * Public and lateinit, so any outside read before onCreateView throws.
     */
    lateinit var binding: PlanningMoreActionsSheetBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is TourPlanningMoreActionsDialogFragmentInterface) {
            planningInterface = context
        } else if (parentFragment is TourPlanningMoreActionsDialogFragmentInterface) {
            planningInterface = parentFragment as TourPlanningMoreActionsDialogFragmentInterface
        } else {
            throw IllegalStateException("Caller class should implement TourPlanningMoreActionsDialogFragmentInterface interface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = PlanningMoreActionsSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Checked once when the view is built; a later change in canReverseRoute does not bring
        // the button back while this sheet is open.
        if (!planningInterface.canReverseRoute()) {
            hide(binding.reverseRouteButton)
        }

        binding.reverseRouteButton.setOnClickListener {
            // The reverse-route button is tied to onFirstAction, not to a method named for
            // reversing.
            planningInterface.onFirstAction()
            dismiss()
        }

        binding.secondActionButton.setOnClickListener {
            planningInterface.onSecondAction()
            dismiss()
        }

        binding.thirdActionButton.setOnClickListener {
            planningInterface.onThirdAction()
            dismiss()
        }
    }

    companion object
}
