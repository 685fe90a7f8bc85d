/*
 * Fills the tour details header from one TourDetailsModel. showTour writes the texts, picks which
 * badges and icons show, and hands the like state to showLiked and the facilities to showTags. The
 * views are lateinit, so reading one before it is assigned throws
 * UninitializedPropertyAccessException. showLiked stays public so the like state can change on its
 * own.
 */
package eu.ixmero.kompass.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.FormatUtils
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.TourDetailsModel

/**
 * The top of the tour details: the photos, the title with the tour's number, its numbers, what
 * kind of tour it is (recorded, planned, imported, liked), whether it is in a map or guide, and
 * its facilities.
 */
class TourInfoHeader(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    lateinit var galleryItem: GalleryViewPager
    lateinit var tvTitle: TextView
    lateinit var ivShoppingCart: ImageView
    lateinit var ivLike: ImageView
    lateinit var tvSubTitle: TextView
    lateinit var tvDetails: TextView
    lateinit var tvDistance: TextView
    lateinit var tvDuration: TextView
    lateinit var tvAltUp: TextView
    lateinit var tvAltDown: TextView
    lateinit var tvStartCharacter: TextView
    lateinit var ivPlannedType: ImageView
    lateinit var ivLikedType: ImageView
    lateinit var ivImportedTypeIcon: ImageView
    lateinit var ivRecordedType: ImageView
    lateinit var firstTagContainer: LinearLayout
    lateinit var secondTagContainer: LinearLayout

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.tour_info_header, this, true)
        // Runs after inflation, so the header already holds the layout's views when it is passed
        // in.
        TourInfoHeader_ViewBinding(this, this)
    }

    fun showTour(tour: TourDetailsModel) {
        // A null image list gives an empty gallery, and images with no url are dropped.
        galleryItem.setImages(tour.images?.mapNotNull { it.url } ?: emptyList())
        tvStartCharacter.text = tour.number
        tvTitle.text = tour.title
        tvSubTitle.text = tour.subtitle
        // With no activity types the second format argument is an empty string; several types are
        // joined with ", ".
        tvDetails.text = context.getString(R.string.tour_detail_line, FormatUtils.formatDifficulty(context, tour.difficulty),
            tour.activityTypes?.joinToString(", ") { FormatUtils.formatActivityType(context, it) } ?: "")
        tvDistance.text = FormatUtils.formatDistance((tour.distance ?: 0.0).toFloat(), context)
        tvDuration.text = tour.duration
        tvAltUp.text = context.getString(R.string.tour_ascent, tour.heightUp.toInt())
        tvAltDown.text = context.getString(R.string.tour_descent, tour.heightDown.toInt())
        // Null and empty product lists both hide the cart.
        ivShoppingCart.visibility = if (tour.products.isNullOrEmpty()) View.GONE else View.VISIBLE
        // tourType is matched exactly, so at most one of the three badges shows; any other value,
        // null included, hides all three.
        ivRecordedType.visibility = if (tour.tourType == "tracked") View.VISIBLE else View.GONE
        ivPlannedType.visibility = if (tour.tourType == "planned") View.VISIBLE else View.GONE
        ivImportedTypeIcon.visibility = if (tour.tourType == "imported") View.VISIBLE else View.GONE
        showLiked(tour.isLiked)
        showTags(tour.tags ?: emptyList())
    }

    fun showLiked(liked: Boolean) {
        ivLikedType.visibility = if (liked) View.VISIBLE else View.GONE
        ivLike.setImageResource(if (liked) R.drawable.ic_tour_liked else R.drawable.ic_tour_like)
    }

    /** The facilities' icons, the first half in the first row and the rest in the second. */
    private fun showTags(tags: List<String>) {
        // Both rows are emptied first, so a later call replaces the icons instead of adding to
        // them.
        firstTagContainer.removeAllViews()
        secondTagContainer.removeAllViews()
        // An index below (size + 1) / 2 goes to the first row. With 5 tags that limit is 3, so
        // tags 0 to 2 go first and 3 to 4 second; a single tag lands in the first row.
        tags.forEachIndexed { index, tag ->
            val icon = ImageView(context)
            icon.setImageResource(FormatUtils.getIconRes(tag))
            icon.contentDescription = tag
            (if (index < (tags.size + 1) / 2) firstTagContainer else secondTagContainer).addView(icon)
        }
    }
}
