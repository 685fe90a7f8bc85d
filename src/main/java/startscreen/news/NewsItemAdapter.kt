/*
 * Supplies the news list with NewsItemViewHolder rows, passing each holder the Context and the
 * LazyHeaders it uses when loading the card image.
 */
package startscreen.news

import com.bumptech.glide.load.model.LazyHeaders
import android.content.Context
import android.view.ViewGroup
import app.adapter.ClickableViewHolder
import app.help.cards.BaseListAdapter

class NewsItemAdapter(
    private val context: Context,
    private val lazyHeaders: LazyHeaders
) : BaseListAdapter() {

    override fun createHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        return NewsItemViewHolder.create(parent, context, lazyHeaders)
    }
}
