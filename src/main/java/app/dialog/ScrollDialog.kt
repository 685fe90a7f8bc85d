/*
 * Shows a dialog whose window is stretched to fill the screen, with a close button that dismisses
 * it.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.databinding.ScrollDialogBinding

class ScrollDialog : DialogFragment() {
    lateinit var binding: ScrollDialogBinding

    companion object Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScrollDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener(this::onCloseClick)

        // The window exists by this point, so it can be resized to match the parent in both
        // directions. When the fragment has no dialog, the null chain skips the resize.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    private fun onCloseClick(view: View) = onDismissClick(view)

    private fun onDismissClick(view: View) {
        dismiss()
    }
}
