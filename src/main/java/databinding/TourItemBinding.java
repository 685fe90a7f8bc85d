/*
 * Inflates or wraps the tour_item layout and keeps references to its container, image, logo,
 * bookmark icon and three text views, each found by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout tour_item: one tour collection tile.
 */
public final class TourItemBinding {
    private final LinearLayout rootView;

    public final LinearLayout container;

    public final ImageView imageView;

    public final ImageView tourLogo;

    public final ImageView tourBookMark;

    public final TextView label;

    public final TextView title;

    public final TextView subtitle;

    private TourItemBinding(LinearLayout rootView, LinearLayout container, ImageView imageView, ImageView tourLogo, ImageView tourBookMark, TextView label, TextView title, TextView subtitle) {
        this.rootView = rootView;
        this.container = container;
        this.imageView = imageView;
        this.tourLogo = tourLogo;
        this.tourBookMark = tourBookMark;
        this.label = label;
        this.title = title;
        this.subtitle = subtitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TourItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TourItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root, which bind can
        // cast; with true it would return the parent instead. The manual addView afterwards gives
        // the same attachment when attachToParent is true.
        View root = inflater.inflate(R.layout.tour_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TourItemBinding bind(View rootView) {
        // The root is cast to LinearLayout and serves both as rootView and as the source of every
        // lookup; fields whose ids are absent from the layout end up null.
        return new TourItemBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.container),
                rootView.findViewById(R.id.image_view),
                rootView.findViewById(R.id.tour_logo),
                rootView.findViewById(R.id.tour_book_mark),
                rootView.findViewById(R.id.label),
                rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.subtitle));
    }
}
