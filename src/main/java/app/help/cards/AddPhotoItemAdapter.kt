package app.help.cards

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PhotoViewHolder
import eu.ixmero.kompass.model.TourPhoto
import ui.callbacks.ViewIndexCallback

/**
 * The "add photo" tile (PhotoViewHolder) before the photos on the tour save screen; it hides once
 * the photo limit is reached. A tap on it goes to the selection listener.
 */
class AddPhotoItemAdapter : RecyclerView.Adapter<PhotoViewHolder>() {

    private var item: TourPhoto? = null

    private var selectionListener: ViewIndexCallback? = null

    fun setSelectionListener(listener: ViewIndexCallback) {
        selectionListener = listener
    }

    fun submitItem(item: TourPhoto) {
        this.item = item
        notifyDataSetChanged()
    }

    fun hideAddItem() {
        item = null
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (item == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder =
        PhotoViewHolder.create(parent)

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.setListener(selectionListener)
        holder.bind(item, position, 0)
    }
}
