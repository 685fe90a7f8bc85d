/*
 * Scroll listener that calls onLoadMore once the last visible position comes within
 * visibleThreshold of the item count, then blocks further calls until reset() clears the loading
 * flag. The check runs only when the scroll state changes, not on every scroll offset.
 */
package ui.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private int visibleThreshold = 0;
    private int totalItemCount;
    private int lastVisibleItem;
    private boolean loading;

    private LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager, int visibleThreshold) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        totalItemCount = layoutManager.getItemCount();
        lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // Example: 20 items, threshold 5, last visible 15 gives 20 <= 20, so a load starts; an
        // empty list reports -1 as last visible, so any threshold of 1 or more triggers.
        if (!loading && totalItemCount <= lastVisibleItem + visibleThreshold) {
            onLoadMore();
            // Set after onLoadMore returns, so a reset() made synchronously inside onLoadMore is
            // overwritten.
            loading = true;
        }
    }

    /**
     * Must be called when a load finishes, or no further onLoadMore will ever fire.
     */
    public void reset() {
        loading = false;
    }

    public abstract void onLoadMore();
}
