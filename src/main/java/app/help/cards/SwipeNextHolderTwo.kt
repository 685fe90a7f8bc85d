/*
 * Help card holder that makes its button send 2 to swipeNextCallback.onSwipeNext; until bind runs,
 * this class sets no listener on the button.
 */
package app.help.cards

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HelpCardTwoBinding

class SwipeNextHolderTwo(
    private val binding: HelpCardTwoBinding,
    private val context: Context,
    private val swipeNextCallback: SwipeNextCallback) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.button.setOnClickListener {
            onClick(this, it)
        }
    }

    private fun onClick(holder: SwipeNextHolderTwo, view: View?) {
        holder.swipeNextCallback.onSwipeNext(2)
    }

}
