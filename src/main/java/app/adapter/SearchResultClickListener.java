/*
 * Forwards a click to the SearchResultViewHolder given at construction, which reports it with its
 * adapter position to its listener.
 */
package app.adapter;

import android.view.View;

public final class SearchResultClickListener implements View.OnClickListener {
    public final SearchResultViewHolder target;

    public SearchResultClickListener(SearchResultViewHolder searchResultViewHolder) {
        target = searchResultViewHolder;
    }

    @Override
    public final void onClick(View view) {
        target.onClick(view);
    }
}
