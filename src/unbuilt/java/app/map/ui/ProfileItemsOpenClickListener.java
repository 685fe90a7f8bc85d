/*
 * Click handler that forwards the clicked view, together with the layout it was created for, to
 * ProfileItemsLayout.dispatchImprint.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.ProfileItemsLayout;

public final class ProfileItemsOpenClickListener implements View.OnClickListener {
    public final ProfileItemsLayout layout;

    public ProfileItemsOpenClickListener(ProfileItemsLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        ProfileItemsLayout.dispatchImprint(this.layout, view);
    }
}
