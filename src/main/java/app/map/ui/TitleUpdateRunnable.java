/*
 * Posted by InputDialog.setTitle so the title text is applied on a later UI-thread pass, through
 * the static setTitleText bridge.
 */
package app.map.ui;

import android.widget.TextView;

public final class TitleUpdateRunnable implements Runnable {
    public final TextView view;
    public final String text;

    public TitleUpdateRunnable(TextView view, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public final void run() {
        InputDialog.setTitleText(this.view, this.text);
    }
}
