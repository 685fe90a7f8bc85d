/*
 * Offers two route-start choices and a cancel button in a bottom sheet. The chosen option is
 * forwarded to a MapHostListener taken from the activity or the parent fragment.
 */
package app.dialog

import databinding.StartRouteOptionsBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class StartRouteOptionsDialogFragment : BottomSheetDialogFragment() {

    private lateinit var routeOptionsInterface: MapHostListener
    lateinit var binding: StartRouteOptionsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolved in onAttach so the click handlers set up in onViewCreated can rely on it. If
        // neither host implements MapHostListener, attaching throws.
        routeOptionsInterface = when {
            context is MapHostListener -> context
            parentFragment is MapHostListener -> parentFragment as MapHostListener
            else -> throw IllegalStateException("Caller class should implement StartRouteOptionsDialogFragmentInterface interface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StartRouteOptionsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each option calls its listener method before dismissing, so the host hears the choice
        // even though the sheet then closes.
        binding.firstOptionButton.setOnClickListener {
            routeOptionsInterface.onFirstOptionSelected()
            dismiss()
        }

        binding.secondOptionButton.setOnClickListener {
            routeOptionsInterface.onSecondOptionSelected()
            dismiss()
        }

        // Cancel only dismisses and tells the listener nothing.
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    companion object
}
