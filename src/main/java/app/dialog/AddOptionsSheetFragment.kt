/*
 * Shows a bottom sheet whose content view receives a TripActionCallbacks found at attach time. The
 * fragment lifecycle fixes the order: onAttach resolves the callback, onCreateView inflates the
 * binding, and onViewCreated hands the callback to the sheet view, so both lateinit fields are set
 * before they are read.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AddOptionsSheetBinding
import app.map.ui.TripActionCallbacks
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class AddOptionsSheetFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onAttach; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var addOptionsBottomSheetInterface: TripActionCallbacks

    private lateinit var binding: AddOptionsSheetBinding

    /**
     * The activity takes precedence over the parent fragment as the callback. If neither
     * implements TripActionCallbacks, attaching throws IllegalStateException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is TripActionCallbacks) {
            addOptionsBottomSheetInterface = context
        } else if (parentFragment is TripActionCallbacks) {
            addOptionsBottomSheetInterface = parentFragment as TripActionCallbacks
        } else throw IllegalStateException("Caller class should implement MoreOptionsBottomSheetInterface interface")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog fragment adds the returned root view itself.
        binding = AddOptionsSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addOptionsSheet.initialize(addOptionsBottomSheetInterface)
    }

    companion object
}
