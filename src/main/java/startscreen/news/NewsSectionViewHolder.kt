/*
 * Binds the news section row: a header, a see-all button, an empty-state text and a horizontal
 * RecyclerView fed by the NewsItemAdapter it is given. Each bindSection call sets up the list
 * again and submits the section's news as NewsItem wrappers.
 */
package startscreen.news

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.ViewUtils
import app.ui.extensions.attachStartSnapHelper
import util.Navigator
import app.util.NetworkUtils
import databinding.TourCollectionBinding
import eu.ixmero.kompass.R

class NewsSectionViewHolder(
    private val binding: TourCollectionBinding,
    private val context: Context,
    private val adapter: NewsItemAdapter
) : RecyclerView.ViewHolder(binding.root) {

    fun bindSection(newsResponse: StartScreenAdapter.DataModel.NewsSectionModel) {
        binding.apply {
            ViewUtils.show(seeAllButton)
            seeAllButton.setOnClickListener {
                Navigator.openUrl(context, NetworkUtils.HelpLinks.getFaqUrl())
            }
            // The empty text shows only when the section has no news; an empty list is still
            // submitted below.
            if (newsResponse.news.isNotEmpty()) {
                emptyText.visibility = View.GONE
            } else {
                emptyText.visibility = View.VISIBLE
            }
            recyclerView.attachStartSnapHelper()
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = adapter
            header.text = context.getString(R.string.travel_banners_header)
        }
        val newsList = ArrayList<NewsItem>().apply {
            newsResponse.news.forEach {
                add(NewsItem(it))
            }
        }

        // toList hands over a read-only copy, so the submitted list is separate from newsList.
        adapter.submitList(newsList.toList())
    }
}
