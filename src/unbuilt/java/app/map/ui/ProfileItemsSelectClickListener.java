/*
 * Click handler that forwards the clicked view, together with the layout it was created for, to
 * ProfileItemsLayout.dispatchSignIn.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.ProfileItemsLayout;

public final class ProfileItemsSelectClickListener implements View.OnClickListener {
    public final ProfileItemsLayout layout;

    public ProfileItemsSelectClickListener(ProfileItemsLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        ProfileItemsLayout.dispatchSignIn(this.layout, view);
    }
}
