/*
 * Click listener bound to one FilterToursActivity. Each click passes that activity and the clicked
 * view to the static handleSubmitClick, where the behaviour lives.
 */
package app.tours.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.tours.FilterToursActivity;

public final class FilterToursSubmitClickListener implements View.OnClickListener {
    public final FilterToursActivity activity;

    public FilterToursSubmitClickListener(FilterToursActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilterToursActivity.handleSubmitClick(this.activity, view);
    }
}
