/*
 * Text view whose typeface is chosen by a type code, given either to a constructor or through the
 * first attribute of StyleableIds.FIRA_TEXT_VIEW. 0 or a missing value gives regular, 1 gives
 * medium, 2 gives light, and any other code falls back to regular. Each typeface is loaded from
 * the app's font assets on first request and kept in a static field. All later views, including
 * FiraEditText and the subclasses, reuse that instance instead of reading the font file again.
 */
package eu.ixmero.kompass.view.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.styles.StyleableIds;

public class FiraTextView extends AppCompatTextView {
    private static Typeface mediumTypeface;
    private static Typeface regularTypeface;
    private static Typeface lightTypeface;
    /**
     * Lets code create a view directly with a type code, using the same mapping as the attribute.
     */
    public FiraTextView(Context context, int type) {
        super(context);
        applyTypeface(context, type);
    }
    public static Typeface getMediumTypeface(Context context) {
        // Created on the first call and returned as-is afterwards; the context is used only for
        // that first asset load.
        if (mediumTypeface == null) {
            mediumTypeface = Typeface.createFromAsset(context.getAssets(),
                    "fonts/fira_sans_medium.otf");
        }
        return mediumTypeface;
    }
    public static Typeface getLightTypeface(Context context) {
        if (lightTypeface == null) {
            lightTypeface = Typeface.createFromAsset(context.getAssets(),
                    "fonts/fira_sans_light.otf");
        }
        return lightTypeface;
    }
    public static Typeface getRegularTypeface(Context context) {
        if (regularTypeface == null) {
            regularTypeface = Typeface.createFromAsset(context.getAssets(),
                    "fonts/fira_sans_regular.otf");
        }
        return regularTypeface;
    }
    public FiraTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }
    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.FIRA_TEXT_VIEW,
                0, 0);
        int type = 0;
        // Without the attribute the type stays 0, which selects the regular face.
        if (a.hasValue(0)) {
            type = a.getInt(0, 0);
        }
        a.recycle();
        applyTypeface(context, type);
    }
    private void applyTypeface(Context context, int type) {
        switch (type) {
            case 0:
                setTypeface(getRegularTypeface(context));
                break;
            case 1:
                setTypeface(getMediumTypeface(context));
                break;
            case 2:
                setTypeface(getLightTypeface(context));
                break;
            default:
                setTypeface(getRegularTypeface(context));
                break;
        }
    }
}
