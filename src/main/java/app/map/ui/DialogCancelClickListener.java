/*
 * Forwards a click on the dialog's cancel button to the static InputDialog.onCancelButtonClick,
 * passing the stored dialog and the clicked view.
 */
package app.map.ui;

import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final InputDialog dialog;

    public DialogCancelClickListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        InputDialog.onCancelButtonClick(this.dialog, view);
    }
}
