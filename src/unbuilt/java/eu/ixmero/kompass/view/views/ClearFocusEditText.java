package eu.ixmero.kompass.view.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.k_2;

public class ClearFocusEditText extends k_2 {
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
        return false;
    }
}
