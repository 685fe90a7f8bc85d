package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listener.OnItemClickListener
import eu.ixmero.kompass.model.SearchLocationResult
import ui.callbacks.ViewIndexCallback

/**
 * The results of the map's place search, one row (SearchResultViewHolder) per place with its name
 * and, below it, country and city, the searched text in bold. A tap on a row goes to the click
 * listener with the row's position.
 */
class SearchLocationAdapter : RecyclerView.Adapter<SearchResultViewHolder>() {

    private val items = ArrayList<SearchLocationResult.LocationResult>()
    private var onItemClickListener: OnItemClickListener? = null
    private var query: String = ""

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /** The text the rows mark; rows bound from now on use it. */
    fun setQuery(query: String?) {
        this.query = query ?: ""
    }

    fun setItems(results: List<SearchLocationResult.LocationResult>?) {
        items.clear()
        if (results != null) {
            items.addAll(results)
        }
        notifyDataSetChanged()
    }

    fun getItems(): List<SearchLocationResult.LocationResult> {
        return items
    }

    fun getFirstResult(): SearchLocationResult.LocationResult? {
        return items.firstOrNull()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        val holder = SearchResultViewHolder.create(parent, query)
        holder.setListener(object : ViewIndexCallback {
            override fun onViewIndexed(view: View, position: Int) {
                onItemClickListener?.onItemClick(view, position)
            }
        })
        return holder
    }

    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        holder.setQuery(query)
        holder.bind(items[position], position, 0)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
