/*
 * Posted by buildDialog onto the edit field so the keyboard request runs on a later UI-thread
 * pass, not during construction.
 */
package app.map.ui;

public final class DialogFocusRunnable implements Runnable {
    public final InputDialog dialog;

    public DialogFocusRunnable(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        InputDialog.focusEditTextOnLayout(this.dialog);
    }
}
