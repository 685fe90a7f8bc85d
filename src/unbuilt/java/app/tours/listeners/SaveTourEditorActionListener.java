/*
 * TextView editor-action listener that forwards the view, the action id and the possibly null
 * KeyEvent to SaveTourActivity.handleEditorAction. It returns the handler's boolean, where true
 * tells the TextView the action was handled.
 */
package app.tours.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import eu.ixmero.kompass.view.activity.tours.SaveTourActivity;

public final class SaveTourEditorActionListener implements TextView.OnEditorActionListener {
    public final SaveTourActivity activity;

    public SaveTourEditorActionListener(SaveTourActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return SaveTourActivity.handleEditorAction(this.activity, view, actionId, event);
    }
}
