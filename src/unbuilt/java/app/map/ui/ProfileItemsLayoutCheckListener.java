/*
 * Implements CompoundButton.OnCheckedChangeListener by forwarding every checked-state change, with
 * the button and its new boolean, to the static ProfileItemsLayout.dispatchNotifications alongside
 * the layout captured at construction.
 */
package app.map.ui;

import android.widget.CompoundButton;

import eu.ixmero.kompass.view.views.ProfileItemsLayout;

public final class ProfileItemsLayoutCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ProfileItemsLayout profileItemsLayout;

    public ProfileItemsLayoutCheckListener(ProfileItemsLayout profileItemsLayout) {
        this.profileItemsLayout = profileItemsLayout;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ProfileItemsLayout.dispatchNotifications(profileItemsLayout, compoundButton, isChecked);
    }
}
