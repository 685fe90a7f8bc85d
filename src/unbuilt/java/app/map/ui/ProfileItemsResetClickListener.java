/*
 * Click handler that forwards the clicked view, together with the layout it was created for, to
 * ProfileItemsLayout.dispatchPurchases.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.ProfileItemsLayout;

public final class ProfileItemsResetClickListener implements View.OnClickListener {
    public final ProfileItemsLayout layout;

    public ProfileItemsResetClickListener(ProfileItemsLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        ProfileItemsLayout.dispatchPurchases(this.layout, view);
    }
}
