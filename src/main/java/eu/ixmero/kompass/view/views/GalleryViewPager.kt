package eu.ixmero.kompass.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import databinding.PlanningMoreActionsInterface
import me.relex.circleindicator.CircleIndicator

class GalleryViewPager(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    lateinit var binding: PlanningMoreActionsInterface

    lateinit var viewPager: ViewPager

    private lateinit var adapter: CircleGalleryAdapter

    lateinit var pagerIndicator: CircleIndicator

    private var clickListener: View.OnClickListener? = null

    init {
        binding = PlanningMoreActionsInterface.inflate(LayoutInflater.from(context), this, true)
        GalleryViewPager_ViewBinding(this, binding.root)
        setImages(emptyList())
    }

    /** Shows these photos (image URLs), one page each. */
    fun setImages(images: List<String>) {
        adapter = CircleGalleryAdapter(images)
        adapter.setOnClickListener(clickListener)
        viewPager.adapter = adapter
        pagerIndicator.setViewPager(viewPager)
    }

    /**
     * Releases the adapter before the view leaves the window. adapter is lateinit, so it must be
     * assigned by then.
     */
    override fun onDetachedFromWindow() {
        adapter.release()
        super.onDetachedFromWindow()
    }

    // Clicks are handled by the gallery pages.
    override fun setOnClickListener(listener: View.OnClickListener?) {
        // super is never called, so this frame never holds the listener. It is kept for the
        // adapters of later setImages calls; a null listener is passed on unchanged.
        clickListener = listener
        adapter.setOnClickListener(listener)
    }

}
