/*
 * Click handler that forwards the clicked view, together with the layout it was created for, to
 * the static ProfileItemsLayout.dispatchToggleGroups.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.ProfileItemsLayout;

public final class ProfileItemsUpdateClickListener implements View.OnClickListener {
    public final ProfileItemsLayout layout;

    public ProfileItemsUpdateClickListener(ProfileItemsLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        ProfileItemsLayout.dispatchToggleGroups(this.layout, view);
    }
}
