/*
 * Text view with FiraTextView's attribute-driven typeface and no behaviour of its own.
 */
package eu.ixmero.kompass.view.views;

import android.content.Context;
import android.util.AttributeSet;

public class SnackBarTextView extends FiraTextView {
    public SnackBarTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
