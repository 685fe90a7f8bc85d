/*
 * Adapts a ClickHandler to Android's View.OnClickListener by forwarding each click, with the
 * clicked view, to ClickHandler.handleClick.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final ClickHandler target;

    public ViewClickListener(ClickHandler clickHandler) {
        target = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        ClickHandler.handleClick(target, view);
    }
}
