/*
 * Hands each View click to the static ProfileItemsLayout.dispatchDataPolicy together with the
 * captured layout, adding no logic of its own.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.ProfileItemsLayout;

public final class ProfileItemsLayoutClick3 implements View.OnClickListener {
    public final ProfileItemsLayout profileItemsLayout;

    public ProfileItemsLayoutClick3(ProfileItemsLayout profileItemsLayout) {
        this.profileItemsLayout = profileItemsLayout;
    }

    @Override
    public final void onClick(View view) {
        ProfileItemsLayout.dispatchDataPolicy(profileItemsLayout, view);
    }
}
