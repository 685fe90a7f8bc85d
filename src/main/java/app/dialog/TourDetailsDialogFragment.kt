/*
 * Shows a plain tour details dialog with a close button and a window stretched to the full width.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.TourDetailsBinding

internal class TourDetailsDialogFragment : DialogFragment() {
    lateinit var binding: TourDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = TourDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height; the call is
        // skipped if there is no dialog or no window.
        dialog?.window?.setLayout(-1, -2)
    }

    companion object
}
