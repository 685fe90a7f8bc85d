/*
 * Click listener bound to one FilterToursActivity. Each click passes that activity and the clicked
 * view to the static handleStartClick, where the behaviour lives.
 */
package app.tours.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.tours.FilterToursActivity;

public final class FilterToursStartClickListener implements View.OnClickListener {
    public final FilterToursActivity activity;

    public FilterToursStartClickListener(FilterToursActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilterToursActivity.handleStartClick(this.activity, view);
    }
}
