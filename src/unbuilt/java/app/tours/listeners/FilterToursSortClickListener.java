/*
 * Click listener that hands each click and the FilterToursActivity it holds to the static
 * handleSortClick; it keeps no other state.
 */
package app.tours.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.tours.FilterToursActivity;

public final class FilterToursSortClickListener implements View.OnClickListener {
    public final FilterToursActivity activity;

    public FilterToursSortClickListener(FilterToursActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilterToursActivity.handleSortClick(this.activity, view);
    }
}
