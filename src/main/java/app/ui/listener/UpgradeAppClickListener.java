/*
 * Click listener bound to one activity; each click passes that activity and the clicked view to
 * the static handleUpgradeClick, holding no other state.
 */
package app.ui.listener;

import android.view.View;

import eu.ixmero.kompass.view.activity.UpgradeAppActivity;

public final class UpgradeAppClickListener implements View.OnClickListener {
    public final UpgradeAppActivity activity;

    public UpgradeAppClickListener(UpgradeAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        UpgradeAppActivity.handleUpgradeClick(this.activity, view);
    }

}
