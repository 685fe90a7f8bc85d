/*
 * Shows items as single-choice radio rows: a tap calls select, which sets each item's flag,
 * records selectedPosition and redraws the list; assigning items resets selectedPosition to -1.
 */
package app.ui.listener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import eu.ixmero.kompass.R

/**
 * The GPX files of a zip, of which the user picks one; selectedPosition is -1 until then.
 */
class GpxFileAdapter : RecyclerView.Adapter<GpxFileAdapter.FileHolder>() {

    var items: List<GpxFileItem> = emptyList()
        set(value) {
            field = value
            selectedPosition = -1
            notifyDataSetChanged()
        }

    var selectedPosition: Int = -1
        private set

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileHolder =
        FileHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_gpx_file, parent, false))

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.fileName
        holder.name.isChecked = item.selected
        // Position is read at click time so moved rows report their current index; a row no longer
        // bound gives -1, and select(-1) unchecks every item.
        holder.name.setOnClickListener { select(holder.bindingAdapterPosition) }
    }

    private fun select(position: Int) {
        // Example: three items and position 1 give flags false, true, false.
        items.forEachIndexed { index, item -> item.selected = index == position }
        selectedPosition = position
        notifyDataSetChanged()
    }

    class FileHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: RadioButton = view.requireViewById(R.id.gpx_file_name)
    }
}
