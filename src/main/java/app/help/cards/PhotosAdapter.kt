/*
 * Lists TourPhoto items from a mutable list and loads each photo's uri into its tile. A tap on the
 * remove view goes to selectionListener and a tap on the tile to itemClickListener, both with the
 * position at tap time. Each change redraws the whole list.
 */
package app.help.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.loadUri
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.TourPhoto
import ui.callbacks.ViewIndexCallback

/**
 * The photos chosen for a tour on its save screen, each with its remove button.
 */
class PhotosAdapter : RecyclerView.Adapter<PhotosAdapter.PhotoHolder>() {

    /**
     * Public and mutable; edits made directly to it are not shown until the adapter is notified.
     */
    val dataSet: MutableList<TourPhoto> = ArrayList()

    private var selectionListener: ViewIndexCallback? = null

    /** Told of a tap on a photo itself. */
    var itemClickListener: BadgeSelectionListener? = null

    val photoCount: Int get() = dataSet.size

    fun setSelectionListener(listener: ViewIndexCallback) {
        selectionListener = listener
    }

    fun getItem(index: Int): Any = dataSet[index]

    fun addPhotos(photos: List<TourPhoto>) {
        dataSet.addAll(photos)
        notifyDataSetChanged()
    }

    fun removePhoto(photo: TourPhoto) {
        // Removes the first equal item only; an absent photo leaves the list unchanged but still
        // triggers a redraw.
        dataSet.remove(photo)
        notifyDataSetChanged()
    }

    fun clear() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder =
        PhotoHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tour_photo, parent, false))

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        // A photo without a uri loads nothing, so a recycled ImageView keeps its previous image.
        dataSet[position].uri?.let { holder.image.loadUri(it) }
        // bindingAdapterPosition is read at tap time, so it follows moves since binding, and it is
        // -1 (NO_POSITION) once the holder is removed.
        holder.remove.setOnClickListener { selectionListener?.onViewIndexed(it, holder.bindingAdapterPosition) }
        holder.itemView.setOnClickListener { itemClickListener?.onViewIndexed(it, holder.bindingAdapterPosition) }
    }

    class PhotoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.requireViewById(R.id.tour_photo_image)
        val remove: View = view.requireViewById(R.id.ivRemovePhotoButton)
    }
}
