package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout tour_tags: the tag help dialog: the tags with their descriptions.
 */
public final class TourTagsBinding {
    private final LinearLayout rootView;

    public final View closeButton;

    public final TextView facilitiesDescription;

    public final RecyclerView tagsRecycler;

    private TourTagsBinding(LinearLayout rootView, View closeButton, TextView facilitiesDescription, RecyclerView tagsRecycler) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.facilitiesDescription = facilitiesDescription;
        this.tagsRecycler = tagsRecycler;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TourTagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tour_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TourTagsBinding bind(View rootView) {
        return new TourTagsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.close_button),
                rootView.findViewById(R.id.facilities_description),
                rootView.findViewById(R.id.tags_recycler));
    }
}
