package app.ui.extensions;

import android.view.View;
import android.widget.ImageView;

import compat.ViewSupport;

/**
 * Margin and image helpers for views.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Sets the view's top margin to the dimension resource.
     */
    public static void setTopMargin(View view, int dimenRes) {
        ViewSupport.applyOffset(view, view.getResources().getDimensionPixelOffset(dimenRes));
    }

    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
