/*
 * Click listener that forwards each click, with the clicked view, to the static
 * UserProductsActivity.handleClickI along with the activity captured at construction.
 */
package account.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.account.UserProductsActivity;

public final class UserProductsClickI implements View.OnClickListener {
    public final UserProductsActivity activity;

    public UserProductsClickI(UserProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        UserProductsActivity.handleClickI(activity, v);
    }
}
