/*
 * Shows TagDb items as text badges, each marked selected when its flag is set. setBadges replaces
 * the whole list and redraws it. A click reports the view and the badge's position to the listener
 * from setSelectionListener.
 */
package badges

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.db_models.TagDb
import ui.callbacks.ViewIndexCallback

/**
 * The tags a tour can carry, as badges the user selects on the tour save screen.
 */
class TagBadgesAdapter : RecyclerView.Adapter<TagBadgesAdapter.BadgeHolder>() {

    /**
     * getDataSet hands out this same list, so callers see later setBadges changes.
     */
    private val badges: MutableList<TagDb> = ArrayList()

    private var selectionListener: ViewIndexCallback? = null

    fun setSelectionListener(listener: ViewIndexCallback) {
        selectionListener = listener
    }

    fun setBadges(badges: List<TagDb>) {
        this.badges.clear()
        this.badges.addAll(badges)
        notifyDataSetChanged()
    }

    fun getDataSet(): List<TagDb> = badges

    override fun getItemCount(): Int = badges.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeHolder =
        BadgeHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tour_badge, parent, false))

    override fun onBindViewHolder(holder: BadgeHolder, position: Int) {
        val badge = badges[position]
        holder.icon.text = badge.name
        holder.icon.isSelected = badge.isSelected
        // The position is read when the click happens, so it stays right after items move; without
        // a listener a click does nothing.
        holder.icon.setOnClickListener { selectionListener?.onViewIndexed(it, holder.bindingAdapterPosition) }
    }

    class BadgeHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: TextView = view.requireViewById(R.id.tour_badge_iconView)
    }
}
