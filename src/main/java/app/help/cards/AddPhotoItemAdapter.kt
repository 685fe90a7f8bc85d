package app.help.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.TourPhoto
import ui.callbacks.ViewIndexCallback

/**
 * The "add photo" tile before the photos on the tour save screen; it hides once the photo limit
 * is reached.
 */
class AddPhotoItemAdapter : RecyclerView.Adapter<AddPhotoItemAdapter.AddHolder>() {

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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddHolder =
        AddHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_add_photo, parent, false))

    override fun onBindViewHolder(holder: AddHolder, position: Int) {
        holder.add.setOnClickListener { selectionListener?.onViewIndexed(it, position) }
    }

    class AddHolder(view: View) : RecyclerView.ViewHolder(view) {
        val add: View = view.requireViewById(R.id.ivAddPhotoButton)
    }
}
