package app.help.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.db_models.TagDb

/**
 * The tags of the tag help dialog, each with its description.
 */
class TagsAdapter : RecyclerView.Adapter<TagsAdapter.TagHolder>() {

    private val items: MutableList<TagDb> = ArrayList()

    fun setItems(tags: List<TagDb>?) {
        items.clear()
        tags?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder =
        TagHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tag, parent, false))

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        holder.name.text = items[position].name
        holder.description.text = items[position].description
    }

    class TagHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.requireViewById(R.id.tag_name)
        val description: TextView = view.requireViewById(R.id.tag_description)
    }
}
