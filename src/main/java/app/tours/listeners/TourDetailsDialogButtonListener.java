/*
 * Dialog button listener that forwards the dialog and the pressed button index unchanged to
 * TourDetailsActivity.handleDialogButtonClick. It also passes along the activity it was
 * constructed with.
 */
package app.tours.listeners;

import android.content.DialogInterface;

import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;

public final class TourDetailsDialogButtonListener implements DialogInterface.OnClickListener {
    public final TourDetailsActivity activity;

    public TourDetailsDialogButtonListener(TourDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TourDetailsActivity.handleDialogButtonClick(this.activity, dialogInterface, which);
    }
}
