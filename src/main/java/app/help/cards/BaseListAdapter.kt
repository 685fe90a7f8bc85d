/*
 * Base adapter for card lists: submitted lists are diffed through ItemDiffCallback, subclasses
 * supply holders in createHolder, and each bind is forwarded to the holder with its item, position
 * and count.
 */
package app.help.cards

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.adapter.ClickableViewHolder

abstract class BaseListAdapter : ListAdapter<BaseModel, ClickableViewHolder>(ItemDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ClickableViewHolder, position: Int) {
        // currentList is the last list the differ applied, so the item, the index and itemCount
        // all describe that same list.
        holder.bind(currentList[position], position, itemCount)
    }

    protected abstract fun createHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder
}
