/*
 * Click handler that forwards the clicked view, together with the layout it was created for, to
 * ProfileItemsLayout.dispatchPurchasements.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.ProfileItemsLayout;

public final class ProfileItemsHideClickListener implements View.OnClickListener {
    public final ProfileItemsLayout layout;

    public ProfileItemsHideClickListener(ProfileItemsLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        ProfileItemsLayout.dispatchPurchasements(this.layout, view);
    }
}
