/*
 * Click listener that forwards each click, with the clicked view, to
 * UserToursActivity.handleClickK along with the activity captured at construction.
 */
package account.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.account.UserToursActivity;

public final class UserToursClickK implements View.OnClickListener {
    public final  UserToursActivity activity;

    public UserToursClickK(UserToursActivity activity) {
        this.activity = activity;
    }



    @Override
    public final void onClick(View v) {
        UserToursActivity.handleClickK(activity, v);
    }
}
