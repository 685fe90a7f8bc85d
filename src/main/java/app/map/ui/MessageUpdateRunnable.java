/*
 * Posted by InputDialog.setMessage so the message TextView gets its text on a later UI-thread
 * pass, through the static setMessageText bridge.
 */
package app.map.ui;

import android.widget.TextView;

public final class MessageUpdateRunnable implements Runnable {
    public final TextView view;
    public final String text;

    public MessageUpdateRunnable(TextView view, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public final void run() {
        InputDialog.setMessageText(this.view, this.text);
    }
}
