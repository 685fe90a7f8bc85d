/*
 * Checked-change handler that passes the stored layout, the toggled button and its new checked
 * state to ProfileItemsLayout.dispatchPoiToggle on every change.
 */
package app.map.ui;

import android.widget.CompoundButton;

import eu.ixmero.kompass.view.views.ProfileItemsLayout;

public final class ProfileItemsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ProfileItemsLayout layout;

    public ProfileItemsToggleListener(ProfileItemsLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ProfileItemsLayout.dispatchPoiToggle(this.layout, button, isChecked);
    }
}
