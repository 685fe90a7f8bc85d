/*
 * Receives the AlertDialog's dismiss callback and passes it to InputDialog.onDialogDismissed,
 * which logs the event; buildDialog registers one on each dialog it creates.
 */
package app.map.ui;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final InputDialog dialog;

    public DialogDismissListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface di) {
        InputDialog.onDialogDismissed(this.dialog, di);
    }
}
