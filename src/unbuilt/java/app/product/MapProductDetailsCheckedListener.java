/*
 * Passes every checked-state change, along with the button and its new state, to
 * MapProductDetailsActivity.handleCheckedChange for the stored activity.
 */
package app.product;

import android.widget.CompoundButton;

import eu.ixmero.kompass.view.activity.products.MapProductDetailsActivity;

public final class MapProductDetailsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MapProductDetailsActivity activity;

    public MapProductDetailsCheckedListener(MapProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        MapProductDetailsActivity.handleCheckedChange(activity, button, isChecked);
    }
}
