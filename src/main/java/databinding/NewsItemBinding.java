/*
 * Gives direct access to the views of one news entry: its card, image, title, subtitle and date.
 * inflate builds the tree from the news_item layout and optionally adds it to a parent; bind then
 * looks up each view once by id. The one-argument inflate uses no parent and never attaches.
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
 * View binding of layout news_item: one news entry.
 */
public final class NewsItemBinding {
    private final LinearLayout rootView;

    public final LinearLayout card;

    public final ImageView layoutImage;

    public final TextView title;

    public final TextView subtitle;

    public final TextView date;

    private NewsItemBinding(LinearLayout rootView, LinearLayout card, ImageView layoutImage, TextView title, TextView subtitle, TextView date) {
        this.rootView = rootView;
        this.card = card;
        this.layoutImage = layoutImage;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NewsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NewsItemBinding bind(View rootView) {
        // Each lookup returns null if the inflated layout lacks that id. Because all fields are
        // final, such a field stays null for the binding's whole life.
        return new NewsItemBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.card),
                rootView.findViewById(R.id.layout_image),
                rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.subtitle),
                rootView.findViewById(R.id.date));
    }
}
