/*
 * Forwards a View click to the static ProfileItemsLayout.dispatchHelp, passing the layout captured
 * at construction and the clicked View.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.ProfileItemsLayout;

public final class ProfileItemsLayoutClick1 implements View.OnClickListener {
    public final ProfileItemsLayout profileItemsLayout;

    public ProfileItemsLayoutClick1(ProfileItemsLayout profileItemsLayout) {
        this.profileItemsLayout = profileItemsLayout;
    }

    @Override
    public final void onClick(View view) {
        ProfileItemsLayout.dispatchHelp(profileItemsLayout, view);
    }
}
