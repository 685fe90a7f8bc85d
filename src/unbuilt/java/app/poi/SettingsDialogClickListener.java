/*
 * Dialog button listener that passes the stored fragment, the dialog and the int identifying the
 * pressed button to TourPlanningFragment2.dispatchConfirmClick, which can tell buttons apart by
 * that int.
 */
package app.poi;

import android.content.DialogInterface;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final TourPlanningFragment2 settingsScreen;

    public SettingsDialogClickListener(TourPlanningFragment2 settingsFragment) {
        this.settingsScreen = settingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TourPlanningFragment2.dispatchConfirmClick(this.settingsScreen, dialogInterface, i);
    }
}
