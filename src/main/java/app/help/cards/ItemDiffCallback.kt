/*
 * Tells ListAdapter's differ that two models are the same item when their ids match, and unchanged
 * when they are equal by ==.
 */
package app.help.cards

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<BaseModel>() {
    override fun areItemsTheSame(oldItem: BaseModel, newItem: BaseModel): Boolean {
        return newItem.id == oldItem.id
    }

    override fun areContentsTheSame(oldItem: BaseModel, newItem: BaseModel): Boolean {
        return newItem == oldItem
    }
}
