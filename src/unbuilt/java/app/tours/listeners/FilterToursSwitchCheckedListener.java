/*
 * CompoundButton listener that forwards the toggled switch and its new checked state, together
 * with the held FilterToursActivity, to the static handleSwitchCheckedChange on every change.
 */
package app.tours.listeners;

import android.widget.CompoundButton;

import eu.ixmero.kompass.view.activity.tours.FilterToursActivity;

public final class FilterToursSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterToursActivity activity;

    public FilterToursSwitchCheckedListener(FilterToursActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FilterToursActivity.handleSwitchCheckedChange(this.activity, compoundButton, isChecked);
    }
}
