/*
 * Routes a confirm-button click to InputDialog.onConfirmButtonClick for the stored dialog, which
 * submits the edit field's text or an empty string.
 */
package app.map.ui;

import android.view.View;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final InputDialog dialog;

    public DialogConfirmClickListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        InputDialog.onConfirmButtonClick(this.dialog, view);
    }
}
