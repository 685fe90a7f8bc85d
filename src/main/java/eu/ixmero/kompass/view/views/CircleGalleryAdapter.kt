package eu.ixmero.kompass.view.views

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import eu.ixmero.kompass.R

/**
 * The pages of a photo gallery, one photo (an image URL) each; a tapped photo goes to the click
 * listener.
 */
class CircleGalleryAdapter(private var images: List<String>) : PagerAdapter() {

    private var clickListener: View.OnClickListener? = null

    fun setOnClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    /** Drops the photos and the listener when the gallery leaves the screen. */
    fun release() {
        images = emptyList()
        clickListener = null
        notifyDataSetChanged()
    }

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, page: Any): Boolean = view === page

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(container.context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.contentDescription = container.context.getString(R.string.tour_photo)
        image.setOnClickListener { clickListener?.onClick(it) }
        Glide.with(image).load(images[position]).placeholder(R.drawable.image_fallback).into(image)
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }
}
