package compat;

import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers that take sizes in pixels.
 */
public final class ViewSupport {

    private ViewSupport() {
    }

    /**
     * Sets the view's top margin, in pixels.
     */
    public static void applyOffset(View view, int topPx) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = topPx;
        view.setLayoutParams(params);
    }
}
