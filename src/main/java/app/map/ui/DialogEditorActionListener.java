/*
 * Forwards IME editor actions from the dialog's text field to InputDialog.onEditorAction and
 * returns its result, which tells Android whether the action was consumed; installed by
 * setupEditorAction.
 */
package app.map.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class DialogEditorActionListener implements TextView.OnEditorActionListener {
    public final InputDialog dialog;

    public DialogEditorActionListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return InputDialog.onEditorAction(this.dialog, view, actionId, event);
    }
}
