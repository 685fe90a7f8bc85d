/*
 * CompoundButton listener that forwards the toggled button and its new checked state, together
 * with the held FilterToursActivity, to the static handleOptionCheckedChange on every change.
 */
package app.tours.listeners;

import android.widget.CompoundButton;

import eu.ixmero.kompass.view.activity.tours.FilterToursActivity;

public final class FilterToursOptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterToursActivity activity;

    public FilterToursOptionCheckedListener(FilterToursActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FilterToursActivity.handleOptionCheckedChange(this.activity, compoundButton, isChecked);
    }
}
