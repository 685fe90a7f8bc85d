package app.ui.extensions;

import android.view.View;
import androidx.cardview.widget.CardView;
import android.view.ViewGroup;
import android.widget.ImageView;

import compat.ViewSupport;

/**
 * Visibility, padding, margin and image helpers for views.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    /**
     * Sets the view's top margin to the dimension resource.
     */
    public static void setTopMargin(View view, int dimenRes) {
        ViewSupport.applyOffset(view, view.getResources().getDimensionPixelOffset(dimenRes));
    }

    /**
     * Sets the view's top margin to the dimension resource, as setTopMargin does.
     */
    public static void setMarginRes(View view, int dimenRes) {
        setTopMargin(view, dimenRes);
    }

    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Makes the view this many dp wide and high.
     */
    public static void setSizeDp(View view, float dp) {
        int px = Math.round(dp * view.getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = px;
        params.height = px;
        view.setLayoutParams(params);
    }

    /**
     * Runs the action on each click of the view.
     */
    public static void setClickAction(View view, Runnable action) {
        view.setOnClickListener(v -> action.run());
    }

    /** Rounds the corners of a card (a map's picture frame). */
    public static void applyRoundedCorners(View view) {
        if (view instanceof CardView) {
            ((CardView) view).setRadius(8 * view.getResources().getDisplayMetrics().density);
        }
    }

    /** Square corners for a card. */
    public static void clearRoundedCorners(View view) {
        if (view instanceof CardView) {
            ((CardView) view).setRadius(0);
        }
    }
}
