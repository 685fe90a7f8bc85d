/*
 * Stateless dialog listener that passes the dialog and the pressed button's int to the static
 * TourPlanningFragment2.dispatchDismiss.
 */
package app.poi;

import android.content.DialogInterface;

public final class SettingsDialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TourPlanningFragment2.dispatchDismiss(dialogInterface, i);
    }
}
