/*
 * Shows a single placeholder row that callers can remove and restore. init submits one
 * DefaultPlaceholderItem. clearItems empties the list and submits it, and ensurePlaceholder adds
 * one item back only when the list is empty. Every submission is a copy of items.
 */
package app.help.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ixmero.kompass.R

class PlaceholderAdapter : ListAdapter<PlaceholderAdapter.PlaceholderItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private var items: MutableList<PlaceholderItem> = mutableListOf()

    init {
        ensurePlaceholder()
    }

    fun clearItems() {
        items.clear()
        // Submits a copy of the now empty list, which removes the placeholder row.
        submitList(items.toList())
    }

    fun ensurePlaceholder() {
        // Calling this when the list is not empty does nothing, so repeated calls still leave
        // exactly one item.
        if(items.isEmpty()) {
            items = mutableListOf()
            items.add(PlaceholderItem.DefaultPlaceholderItem())
            submitList(items.toList())
        }
    }

    override fun getItemViewType(position: Int): Int = currentList[position].type

    abstract class PlaceholderItem private constructor(val type: Int) {
        class DefaultPlaceholderItem : PlaceholderItem(TYPE_PLACEHOLDER)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PLACEHOLDER -> PlaceholderHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_list_place_holder, parent, false))
            else -> throw IllegalArgumentException("Invalid type")
        }
    }

    /**
     * The placeholder layout is static, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { }

    class PlaceholderHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val TYPE_PLACEHOLDER = 1

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PlaceholderItem>() {
            // Items match by type alone; there is only one type, so any two placeholders count as
            // the same item.
            override fun areItemsTheSame(oldItem: PlaceholderItem, newItem: PlaceholderItem): Boolean {
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(oldItem: PlaceholderItem, newItem: PlaceholderItem): Boolean {
                // No equals override is shown, so this compares instances; a newly created
                // placeholder counts as changed content.
                return oldItem == newItem
            }
        }
    }
}
