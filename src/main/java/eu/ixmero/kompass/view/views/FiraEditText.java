/*
 * Edit text that sets its typeface from the first attribute of StyleableIds.FIRA_EDIT_TEXT, with
 * the same code mapping as FiraTextView. 0 or a missing value gives regular, 1 gives medium, 2
 * gives light, and any other value falls back to regular. The typefaces come from FiraTextView's
 * shared cache.
 */
package eu.ixmero.kompass.view.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.styles.StyleableIds;

public class FiraEditText extends AppCompatEditText {
    public FiraEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontAttributes(context, attrs);
    }
    private void applyFontAttributes(Context context, AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.FIRA_EDIT_TEXT,
                0, 0);
        int textStyle = 0;
        if (a.hasValue(0)) {
            textStyle = a.getInt(0, 0);
        }
        // The value has already been read, so the array can be recycled before the typeface is
        // set.
        a.recycle();
        applyTypeface(context, textStyle);
    }
    private void applyTypeface(Context context, int type) {
        switch (type) {
            case 0:
                setTypeface(FiraTextView.getRegularTypeface(context));
                break;
            case 1:
                setTypeface(FiraTextView.getMediumTypeface(context));
                break;
            case 2:
                setTypeface(FiraTextView.getLightTypeface(context));
                break;
            default:
                setTypeface(FiraTextView.getRegularTypeface(context));
                break;
        }
    }
}
