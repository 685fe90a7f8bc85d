/*
 * Stateless dialog listener that holds no activity. It passes only the dialog and the button index
 * to the static TourDetailsActivity.handleDialogClick.
 */
package app.tours.listeners;

import android.content.DialogInterface;

import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;

public final class TourDetailsDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TourDetailsActivity.handleDialogClick(dialogInterface, which);
    }
}
