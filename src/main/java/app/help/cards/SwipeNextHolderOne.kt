/*
 * Help card holder that, on bind, sizes its swipe-next button with 70f through ViewUtils.setSizeDp
 * and makes clicks report 1 to swipeNextCallback.onSwipeNext.
 */
package app.help.cards

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.ViewUtils
import app.databinding.HelpCardOneBinding

class SwipeNextHolderOne(
    private val binding: HelpCardOneBinding,
    private val context: Context,
    private val swipeNextCallback: SwipeNextCallback) : RecyclerView.ViewHolder(binding.root) {

    companion object

    fun bind() {
        // The size is reapplied on each bind, before the click listener is replaced.
        ViewUtils.setSizeDp(binding.swipeNextButton, 70f)
        binding.swipeNextButton.setOnClickListener {
            onClick(this, it)
        }
    }

    private fun onClick(holder: SwipeNextHolderOne, view: View?) {
        holder.swipeNextCallback.onSwipeNext(1)
    }

}
