/*
 * Click listener bound to one FilterToursActivity. Each click passes that activity and the clicked
 * view to the static handleSearchClick, where the behaviour lives.
 */
package app.tours.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.tours.FilterToursActivity;

public final class FilterToursSearchClickListener implements View.OnClickListener {
    public final FilterToursActivity activity;

    public FilterToursSearchClickListener(FilterToursActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilterToursActivity.handleSearchClick(this.activity, view);
    }
}
