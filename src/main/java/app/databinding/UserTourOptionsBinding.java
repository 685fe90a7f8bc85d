/*
 * Wraps layout user_tour_options: the root and three TextViews acting as the name, download and
 * favorite options. The only inflate passes its parent on and then calls bind, which also serves
 * roots inflated elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout user_tour_options: the options of one of the user's tours.
 */
public final class UserTourOptionsBinding {
    private final LinearLayout rootView;

    public final TextView nameOption;
    public final TextView downloadOption;
    public final TextView favoriteOption;

    private UserTourOptionsBinding(LinearLayout rootView, TextView nameOption, TextView downloadOption, TextView favoriteOption) {
        this.rootView = rootView;
        this.nameOption = nameOption;
        this.downloadOption = downloadOption;
        this.favoriteOption = favoriteOption;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static UserTourOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflater from attaching while still taking layout params
        // from parent; the addView below attaches the view, and a null parent then throws.
        View root = inflater.inflate(R.layout.user_tour_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserTourOptionsBinding bind(View rootView) {
        // A missing id leaves the matching option null.
        return new UserTourOptionsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.name_option),
                rootView.findViewById(R.id.download_option),
                rootView.findViewById(R.id.favorite_option));
    }
}
