/*
 * Builds the fixed sequence of help cards for the support screen. init assembles the list once and
 * submits it, adding the last four cards only when NetworkUtils.isDarkMode() is true. Each item's
 * numeric type selects both a holder class and a binding in onCreateViewHolder. Most holders also
 * receive the shared swipeNextCallback. onBindViewHolder calls bind on every holder class it
 * lists.
 */
package app.help.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HelpCardFiveBinding
import app.databinding.HelpCardFourBinding
import app.databinding.HelpCardOneBinding
import app.databinding.HelpCardSevenBinding
import app.databinding.HelpCardSixBinding
import app.databinding.HelpCardThreeBinding
import app.databinding.HelpCardTwoBinding
import app.styles.NetworkUtils

class SupportCardAdapter(
    private val context: Context,
    private val swipeNextCallback: ActivityEventListener
) : ListAdapter<SupportCardAdapter.CardItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * type is both the view type and the diff key; the values must stay unique and match the
     * branches in onCreateViewHolder.
     */
    sealed class CardItem(val type: Int) {
        class HeaderItem : CardItem(0)
        class TitleItem : CardItem(1)
        class ButtonItem : CardItem(2)
        class BannerItem : CardItem(3)
        class SwipeItem : CardItem(4)
        class FooterItem : CardItem(5)
        class ContactItem : CardItem(6)
    }

    init {
        val items = mutableListOf<CardItem>()
        items.add(CardItem.HeaderItem())
        items.add(CardItem.TitleItem())
        items.add(CardItem.ButtonItem())
        // Example: with the flag false the list is types 0, 1, 2 (3 cards); with it true the list
        // is types 0 through 6 (7 cards).
        if (NetworkUtils.isDarkMode()) {
            items.add(CardItem.BannerItem())
            items.add(CardItem.SwipeItem())
            items.add(CardItem.FooterItem())
            items.add(CardItem.ContactItem())
        }
        submitList(items)
    }

    override fun getItemViewType(position: Int): Int = currentList[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 3 maps to SwipeNextHolder with HelpCardFourBinding. Type 6 builds a
            // ClipChangeListener from only the binding and context, with no callback.
            0 -> SwipeNextHolderOne(HelpCardOneBinding.inflate(LayoutInflater.from(context), parent, false), context, swipeNextCallback)
            1 -> SwipeNextHolderTwo(HelpCardTwoBinding.inflate(LayoutInflater.from(context), parent, false), context, swipeNextCallback)
            2 -> SwipeNextHolderThree(HelpCardThreeBinding.inflate(LayoutInflater.from(context), parent, false), context, swipeNextCallback)
            3 -> SwipeNextHolder(HelpCardFourBinding.inflate(LayoutInflater.from(context), parent, false), context, swipeNextCallback)
            4 -> SwipeNextHolderFive(HelpCardFiveBinding.inflate(LayoutInflater.from(context), parent, false), context, swipeNextCallback)
            5 -> SwipeNextHolderSix(HelpCardSixBinding.inflate(LayoutInflater.from(context), parent, false), context, swipeNextCallback)
            6 -> ClipChangeListener(HelpCardSevenBinding.inflate(LayoutInflater.from(context), parent, false), context)
            else -> throw IllegalArgumentException("Invalid type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // holder is typed as RecyclerView.ViewHolder, so this when need not be exhaustive;
        // ClipChangeListener is not listed and gets no bind call.
        when (holder) {
            is SwipeNextHolderTwo -> holder.bind()
            is SwipeNextHolderThree -> holder.bind()
            is SwipeNextHolder -> holder.bind()
            is SwipeNextHolderFive -> holder.bind()
            is SwipeNextHolderSix -> holder.bind()
            is SwipeNextHolderOne -> holder.bind()
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CardItem>() {
            override fun areItemsTheSame(oldItem: CardItem, newItem: CardItem): Boolean {
                // Each type appears at most once in the list, so the type alone identifies an
                // item.
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(oldItem: CardItem, newItem: CardItem): Boolean {
                // The card classes do not override equals, so a list rebuilt from new instances
                // counts every card as changed.
                return oldItem == newItem
            }
        }
    }
}
