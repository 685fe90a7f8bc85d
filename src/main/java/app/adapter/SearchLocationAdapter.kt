package app.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listener.OnItemClickListener
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.SearchLocationResult

/**
 * The results of the map's place search, one row per place with its name and, below it, city and
 * country. A tap on a row goes to the click listener with the row's position.
 */
class SearchLocationAdapter : RecyclerView.Adapter<SearchLocationAdapter.ViewHolder>() {

    private val items = ArrayList<SearchLocationResult.LocationResult>()
    private var onItemClickListener: OnItemClickListener? = null

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /** The rows do not mark the searched text, so the query is not kept. */
    fun setQuery(query: String?) {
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = TextView(parent.context)
        val padding = parent.resources.getDimensionPixelOffset(R.dimen.map_padding)
        textView.setPadding(padding, padding, padding, padding)
        textView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val properties = items[position].properties
        val place = listOfNotNull(properties?.city, properties?.country).joinToString(", ")
        holder.textView.text = if (place.isEmpty()) properties?.name else "${properties?.name}\n$place"
        holder.textView.setOnClickListener { v: View ->
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onItemClickListener?.onItemClick(v, adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
