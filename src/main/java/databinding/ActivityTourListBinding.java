/*
 * Inflates the tour list layout and keeps direct references to its back button, title, two tab
 * buttons, progress bar, message text, retry button and recycler view, so callers reach them
 * without lookups of their own. The inflate overloads create the view tree, and the private
 * constructor resolves each view by id once, so a binding belongs to the one tree it was built
 * from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout activity_tour_list: a list of tours with two tabs.
 */
public final class ActivityTourListBinding {
    private final LinearLayout rootView;
    public final Button backButton;
    public final TextView titleText;
    public final Button firstTabButton;
    public final Button secondTabButton;
    public final ProgressBar progressBar;
    public final TextView messageText;
    public final Button retryButton;
    public final RecyclerView toursRecycler;

    private ActivityTourListBinding(View root) {
        // The cast throws ClassCastException if the layout's root is not a LinearLayout, the type
        // getRoot returns.
        rootView = (LinearLayout) root;
        backButton = root.findViewById(R.id.backButton);
        titleText = root.findViewById(R.id.titleText);
        firstTabButton = root.findViewById(R.id.firstTabButton);
        secondTabButton = root.findViewById(R.id.secondTabButton);
        progressBar = root.findViewById(R.id.progressBar);
        messageText = root.findViewById(R.id.messageText);
        retryButton = root.findViewById(R.id.retryButton);
        toursRecycler = root.findViewById(R.id.toursRecycler);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTourListBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's own layout attributes such as its width are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivityTourListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater builds layout params
        // matching the parent's type while this method decides about attaching; with
        // attachToParent true the parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_tour_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityTourListBinding(root);
    }
}
