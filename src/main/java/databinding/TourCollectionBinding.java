/*
 * Inflates or wraps the tour_collection layout and exposes its header, see-all button, title
 * texts, empty-state views, placeholder and RecyclerView as fields found once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout tour_collection: a titled, horizontally scrolling section.
 */
public final class TourCollectionBinding {
    private final LinearLayout rootView;

    public final TextView header;

    public final Button seeAllButton;

    public final TextView title;

    public final TextView titleTextView;

    public final TextView emptyView;

    public final TextView emptyText;

    /**
     * placeholder is typed as plain View, so a view of any type under that id fits without a cast.
     */
    public final View placeholder;

    public final RecyclerView recyclerView;

    private TourCollectionBinding(LinearLayout rootView, TextView header, Button seeAllButton, TextView title, TextView titleTextView, TextView emptyView, TextView emptyText, View placeholder, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.header = header;
        this.seeAllButton = seeAllButton;
        this.title = title;
        this.titleTextView = titleTextView;
        this.emptyView = emptyView;
        this.emptyText = emptyText;
        this.placeholder = placeholder;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TourCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TourCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflate overload without a parent passes null here, and then the root gets no layout
        // params from a container. addView runs only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.tour_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TourCollectionBinding bind(View rootView) {
        // Each findViewById result is cast to its constructor parameter's type through the generic
        // return, so an id naming a view of another type throws ClassCastException, while a
        // missing id gives null.
        return new TourCollectionBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.header),
                rootView.findViewById(R.id.see_all_button),
                rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.title_text_view),
                rootView.findViewById(R.id.empty_view),
                rootView.findViewById(R.id.empty_text),
                rootView.findViewById(R.id.placeholder),
                rootView.findViewById(R.id.recycler_view));
    }
}
