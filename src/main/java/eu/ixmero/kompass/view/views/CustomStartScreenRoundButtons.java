/*
 * Rounded start-screen button that swaps between the "on" and "off" background drawables while it
 * is pressed. The constructor makes it clickable and focusable and attaches a
 * StartButtonsTouchListener. The static dispatchTouch gives code outside the class access to the
 * private background handler.
 */
package eu.ixmero.kompass.view.views;

import app.map.ui.StartButtonsTouchListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import eu.ixmero.kompass.R;

public class CustomStartScreenRoundButtons extends FiraTextView {
    public CustomStartScreenRoundButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTouchBehavior();
    }
    public static boolean dispatchTouch(CustomStartScreenRoundButtons button, View view, MotionEvent event) {
        return button.updateBackgroundOnTouch(view, event);
    }
    private boolean updateBackgroundOnTouch(View view, MotionEvent event) {
        // Down shows the pressed background; both up and cancel restore the normal one, so a
        // gesture taken over by a parent does not leave the button looking pressed.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            setBackground(ContextCompat.getDrawable(getContext()
                    , R.drawable.file_import_start_button_on));
        } else if(event.getAction() == MotionEvent.ACTION_UP){
            setBackground(ContextCompat.getDrawable(getContext()
                    , R.drawable.file_import_start_button_off));
        } else if(event.getAction() == MotionEvent.ACTION_CANCEL){
            setBackground(ContextCompat.getDrawable(getContext()
                    , R.drawable.file_import_start_button_off));
        }
        // Always reports the event as not consumed.
        return false;
    }
    private void setupTouchBehavior() {
        setClickable(true);
        setFocusable(true);
        setOnTouchListener(new StartButtonsTouchListener(this));
    }
}
