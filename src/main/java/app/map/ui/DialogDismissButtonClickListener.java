/*
 * Routes a dismiss-button click to InputDialog.onDismissButtonClick for the stored dialog, which
 * ends in closeDialog dismissing the underlying AlertDialog.
 */
package app.map.ui;

import android.view.View;

public final class DialogDismissButtonClickListener implements View.OnClickListener {
    public final InputDialog dialog;

    public DialogDismissButtonClickListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        InputDialog.onDismissButtonClick(this.dialog, view);
    }
}
