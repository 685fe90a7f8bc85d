/*
 * Click listener that forwards each click, with the clicked view, to the static
 * UserFavouritesActivity.handleClickE along with the activity captured at construction.
 */
package account.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.account.UserFavouritesActivity;

public final class UserFavouritesClickE implements View.OnClickListener {
    public final UserFavouritesActivity activity;

    public UserFavouritesClickE(UserFavouritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        UserFavouritesActivity.handleClickE(activity, v);
    }
}
