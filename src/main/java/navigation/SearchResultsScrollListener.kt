/*
 * Forwards the inherited endless-scroll load-more trigger to SearchFragment.loadMore. The layout
 * manager must be a LinearLayoutManager, or construction throws.
 */
package navigation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SearchResultsScrollListener(
    private val outer: SearchFragment,
    layoutManager: RecyclerView.LayoutManager?
) : ui.list.EndlessScrollListener(layoutManager as LinearLayoutManager, 2) {

    override fun onLoadMore() {
        outer.loadMore()
    }
}
