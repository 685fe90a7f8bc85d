/*
 * Renders one news card: it loads the image with the shared headers, fills in the title, the
 * optional subtitle and the formatted date, and opens the news URL when the card is tapped.
 * Instances come only from create, because the constructor is private.
 */
package startscreen.news

import com.bumptech.glide.load.model.LazyHeaders
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.ClickableViewHolder
import app.ui.extensions.loadImageWithListener
import util.Navigator
import app.util.AppUtils
import databinding.NewsItemBinding

class NewsItemViewHolder private constructor(
    private val binding: NewsItemBinding,
    private val context: Context,
    private val lazyHeaders: LazyHeaders
) : ClickableViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            lazyHeaders: LazyHeaders
        ): NewsItemViewHolder {
            // Inflated against the parent with attachToRoot false, so the parent's layout params
            // apply while the RecyclerView attaches the row itself.
            val binding =
                NewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NewsItemViewHolder(binding, context, lazyHeaders)
        }
    }

    override fun bind(item: Any?, position: Int, level: Int) {
        // The cast accepts a NewsItem or null; any other item type throws ClassCastException.
        bindNews(item as NewsItem?, position, level)
    }

    fun bindNews(item: NewsItem?, position: Int, level: Int) {
        // A null item leaves the views exactly as they were.
        if (item != null) {
            val news = item.startScreenNews
            binding.layoutImage.loadImageWithListener(news.imageUrl, lazyHeaders)
            binding.apply {
                title.text = news.title
                // Both branches set the text and the visibility because holders are recycled and
                // would otherwise keep an earlier card's subtitle.
                if (!news.subtitle.isNullOrEmpty()) {
                    subtitle.text = news.subtitle
                    subtitle.visibility = View.VISIBLE
                } else {
                    subtitle.text = null
                    subtitle.visibility = View.GONE
                }
                date.text = AppUtils.formatDateWithPattern(news.date, "MMM d, yyyy")
            }
            binding.card.setOnClickListener {
                Navigator.openUrl(context, news.url)
            }
        }
    }
}
