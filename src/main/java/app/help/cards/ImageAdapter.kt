/*
 * Plain RecyclerView adapter over the list passed to its constructor. The row count is the list's
 * size, each row inflates image_holder, and binding loads the model's url into that row's
 * ImageView.
 */
package app.help.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.loadImageUrl
import eu.ixmero.kompass.model.ImageModel

class ImageAdapter(private val context: Context, private val images: java.util.ArrayList<ImageModel>) : RecyclerView.Adapter<ImageAdapter.ImageHolder>() {

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val url = images[position]
        holder.imageView.loadImageUrl(url?.url)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(app.R.layout.image_holder, parent, false)
        return ImageHolder(view)
    }

    class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireViewById throws if image_holder has no view with this id, so a layout mismatch
         * fails when the holder is created.
         */
        val imageView: ImageView = itemView.requireViewById(app.R.id.imageView)
    }

}
