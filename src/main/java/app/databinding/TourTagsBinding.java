/*
 * Inflates layout tour_tags and, once in the private constructor, looks up its root, a description
 * text, the tags RecyclerView and a close button. The fields are final, so they always point at
 * the views of that one inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout tour_tags: the facilities with their descriptions.
 */
public final class TourTagsBinding {
    private final LinearLayout rootView;
    public final TextView facilitiesDescription;
    public final RecyclerView tagsRecycler;
    public final Button closeButton;

    private TourTagsBinding(View root) {
        rootView = (LinearLayout) root;
        facilitiesDescription = root.findViewById(R.id.facilitiesDescription);
        tagsRecycler = root.findViewById(R.id.tagsRecycler);
        closeButton = root.findViewById(R.id.closeButton);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TourTagsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TourTagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so layout params come from parent without attaching;
        // the explicit addView attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.tour_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TourTagsBinding(root);
    }
}
