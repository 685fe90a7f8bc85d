/*
 * Touch handler that hands each touch event to CustomStartScreenRoundButtons.dispatchTouch for the
 * stored buttons view. It returns that method's result, which tells Android whether the touch was
 * consumed.
 */
package app.map.ui;

import android.view.MotionEvent;
import android.view.View;

import eu.ixmero.kompass.view.views.CustomStartScreenRoundButtons;

public final class StartButtonsTouchListener implements View.OnTouchListener {
    public final CustomStartScreenRoundButtons buttons;

    public StartButtonsTouchListener(CustomStartScreenRoundButtons buttons) {
        this.buttons = buttons;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return CustomStartScreenRoundButtons.dispatchTouch(this.buttons, view, event);
    }
}
