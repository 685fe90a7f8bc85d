/*
 * CompoundButton listener that forwards the toggled button and its new checked state, together
 * with the held FilterToursActivity, to the static handleCheckedChange without filtering any
 * change.
 */
package app.tours.listeners;

import android.widget.CompoundButton;

import eu.ixmero.kompass.view.activity.tours.FilterToursActivity;

public final class FilterToursCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterToursActivity activity;

    public FilterToursCheckedListener(FilterToursActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FilterToursActivity.handleCheckedChange(this.activity, compoundButton, isChecked);
    }
}
