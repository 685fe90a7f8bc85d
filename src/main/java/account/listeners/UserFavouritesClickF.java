/*
 * Click listener that forwards each click, with the clicked view, to the static
 * UserFavouritesActivity.handleClickF along with the activity captured at construction.
 */
package account.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.account.UserFavouritesActivity;

public final class UserFavouritesClickF implements View.OnClickListener {
    public final UserFavouritesActivity activity;

    public UserFavouritesClickF(UserFavouritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        UserFavouritesActivity.handleClickF(activity, v);
    }
}
