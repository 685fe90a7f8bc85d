/*
 * Edit text that drops its focus when back is pressed while the soft keyboard is open.
 */
package eu.ixmero.kompass.view.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearFocusEditText extends AppCompatEditText {
    public ClearFocusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                clearFocus();
                break;
        }
        // Returning false leaves the back event unconsumed, so the input method still gets it.
        return false;
    }
}
