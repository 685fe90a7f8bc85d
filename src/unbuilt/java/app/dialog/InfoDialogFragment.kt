/*
 * Shows an info dialog whose two texts have their first two characters tinted with the primary
 * color. The done button closes the dialog and calls acknowledge on publicRepository. The dialog
 * registers itself with EventBusHelper when attached.
 */
package app.dialog

import databinding.InfoBinding
import repository.PublicRepository
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.extensions.getColorRes
import eu.ixmero.kompass.R
import util.EventBusHelper

class InfoDialogFragment : DialogFragment() {

    /**
     * Nothing here assigns it, so it must be set before the done button is tapped, or onDoneClick
     * throws.
     */
    lateinit var publicRepository: PublicRepository
    lateinit var binding: InfoBinding

    private fun onDoneClick() {
        dismiss()
        publicRepository.acknowledge()
    }

    // Colors the first two characters of the text
    private fun buildHighlightedText(source: String) = source.run {
        // The source must be at least two characters long, because the span covers indices 0 to 2.
        val spannable = SpannableStringBuilder(source)
        // Null when the fragment has no activity.
        val color = activity?.let { ForegroundColorSpan(it.getColorRes(R.color.primary_color)) }
        spannable.setSpan(color, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable
    }


    override fun onAttach(context: Context) {
        super.onAttach(requireContext())
        EventBusHelper.register(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = InfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.doneButton.setOnClickListener { onDoneClick() }

        // If there is no context, the span stays null and is passed to setText as it is.
        val firstTextSpan = context?.getString(R.string.splash_1_text)?.let {
            buildHighlightedText(it)
        }
        val secondTextSpan = context?.getString(R.string.splash_2_text)?.let {
            buildHighlightedText(it)
        }

        binding.firstTextView.setText(firstTextSpan)
        binding.secondTextView.setText(secondTextSpan)
    }

    companion object

}
