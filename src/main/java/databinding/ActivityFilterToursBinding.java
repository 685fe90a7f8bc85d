/*
 * Binds the tour filter screen's views to final fields that are found once at construction,
 * including the offline notice holder and a nested search binding. Both inflate overloads end in
 * the three-argument one, which inflates the layout, optionally attaches it, and then runs the
 * lookups on the new root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;

import eu.ixmero.kompass.R;

/**
 * View binding of layout activity_filter_tours: the tour filter screen.
 */
public final class ActivityFilterToursBinding {
    /**
     * Cast from the inflated root, so the layout's top element must be a LinearLayout.
     */
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final Button typeButton;
    public final InternetConnection internetConnection;
    public final SearchToursBinding searchToursLayout;
    public final TextView resultsNumberTextView;
    public final ContentLoadingProgressBar resultsProgressBar;
    public final Button searchButton;

    private ActivityFilterToursBinding(View root) {
        rootView = (LinearLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
        titleView = root.findViewById(R.id.titleView);
        typeButton = root.findViewById(R.id.typeButton);
        // InternetConnection is given the whole root rather than an include container, so its id
        // is searched across the entire tree.
        internetConnection = new InternetConnection(root);
        searchToursLayout = SearchToursBinding.bind(root.findViewById(R.id.searchToursLayout));
        resultsNumberTextView = root.findViewById(R.id.resultsNumberTextView);
        resultsProgressBar = root.findViewById(R.id.resultsProgressBar);
        searchButton = root.findViewById(R.id.searchButton);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFilterToursBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFilterToursBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed to inflate but attachment is always false here; attaching happens
        // below through addView, so an attachToParent of true with a null parent throws.
        View root = inflater.inflate(R.layout.activity_filter_tours, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityFilterToursBinding(root);
    }

    /** The notice shown while the device is offline. */
    public static final class InternetConnection {
        public final TextView internetConnectionLayout;

        InternetConnection(View root) {
            internetConnectionLayout = root.findViewById(R.id.internetConnectionLayout);
        }
    }
}
