/*
 * Inflates the tour_list_item layout and resolves its title, subtitle, state text and its like and
 * more buttons by id in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout tour_list_item: one tour of a list.
 */
public final class TourListItemBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView subtitle;
    public final TextView stateText;
    public final Button likeButton;
    public final Button moreButton;

    private TourListItemBinding(View root) {
        // The constructor looks every view up itself rather than through a bind method. Because it
        // is private, only the inflate methods can create this binding. The root must be a
        // LinearLayout.
        rootView = (LinearLayout) root;
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
        stateText = root.findViewById(R.id.stateText);
        likeButton = root.findViewById(R.id.likeButton);
        moreButton = root.findViewById(R.id.moreButton);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TourListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TourListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the root is added to it only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.tour_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TourListItemBinding(root);
    }
}
