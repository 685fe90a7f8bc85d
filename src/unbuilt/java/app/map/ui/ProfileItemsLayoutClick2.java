/*
 * Routes each View click to the static ProfileItemsLayout.dispatchFooter with the layout stored in
 * the final field and the clicked View.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.ProfileItemsLayout;

public final class ProfileItemsLayoutClick2 implements View.OnClickListener {
    public final ProfileItemsLayout profileItemsLayout;

    public ProfileItemsLayoutClick2(ProfileItemsLayout profileItemsLayout) {
        this.profileItemsLayout = profileItemsLayout;
    }

    @Override
    public final void onClick(View view) {
        ProfileItemsLayout.dispatchFooter(profileItemsLayout, view);
    }
}
