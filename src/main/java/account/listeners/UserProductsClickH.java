/*
 * Click listener that forwards each click, with the clicked view, to the static
 * UserProductsActivity.handleClickH along with the activity captured at construction.
 */
package account.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.account.UserProductsActivity;

public final class UserProductsClickH implements View.OnClickListener {
    public final UserProductsActivity activity;

    public UserProductsClickH(UserProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        UserProductsActivity.handleClickH(activity, v);
    }
}
