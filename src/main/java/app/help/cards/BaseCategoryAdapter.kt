package app.help.cards

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClickableViewHolder

/**
 * Adapter over a plain list of items; each holder binds its item itself.
 */
abstract class BaseCategoryAdapter : RecyclerView.Adapter<ClickableViewHolder>() {

    var dataSet: List<Any?> = ArrayList()

    fun submitItems(items: List<Any?>) {
        dataSet = ArrayList(items)
        notifyDataSetChanged()
    }

    protected abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ClickableViewHolder, position: Int) {
        holder.bind(dataSet[position], position, itemCount)
    }

    override fun getItemCount() = dataSet.size
}
