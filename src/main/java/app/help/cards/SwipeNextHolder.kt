/*
 * Holder for the card inflated from HelpCardFourBinding, whose next button reports to the activity
 * listener. bind attaches a click listener. A click passes through the companion function to
 * dispatchNext, which calls swipeNext on the shared callback.
 */
package app.help.cards

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HelpCardFourBinding

class SwipeNextHolder(
    private val binding: HelpCardFourBinding,
    private val context: Context,
    private val swipeNextCallback: ActivityEventListener
) : RecyclerView.ViewHolder(binding.root) {

    private class SwipeNextClickListener(private val holder: SwipeNextHolder) : View.OnClickListener {
        override fun onClick(view: View) {
            onNextClicked(holder, view)
        }
    }

    fun bind() {
        // Each bind sets a new listener object, replacing any listener left from an earlier bind
        // of this recycled view.
        binding.nextButton.setOnClickListener(SwipeNextClickListener(this))
    }

    companion object {
        fun onNextClicked(holder: SwipeNextHolder, view: View) {
            holder.run { holder.dispatchNext(view) }
        }
    }

    private fun dispatchNext(view: View) {
        with(swipeNextCallback) {
            // The argument is the fixed value 4; neither the clicked view nor context is passed
            // along.
            swipeNext(4) }
    }
}
