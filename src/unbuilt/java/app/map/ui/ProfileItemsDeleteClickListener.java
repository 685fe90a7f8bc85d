/*
 * Click handler that forwards the clicked view, together with the layout it was created for, to
 * the static ProfileItemsLayout.dispatchPhotoSelected.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.ProfileItemsLayout;

public final class ProfileItemsDeleteClickListener implements View.OnClickListener {
    public final ProfileItemsLayout layout;

    public ProfileItemsDeleteClickListener(ProfileItemsLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        ProfileItemsLayout.dispatchPhotoSelected(this.layout, view);
    }
}
