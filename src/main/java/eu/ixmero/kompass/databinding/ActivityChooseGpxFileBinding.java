/*
 * Holds the root, the nested toolbar binding and the list found in the inflated layout, so callers
 * reach them without their own lookups.
 */
package eu.ixmero.kompass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout activity_choose_gpx_file: the GPX files of a zip to choose from.
 */
public final class ActivityChooseGpxFileBinding {
    private final LinearLayout rootView;

    public final ChooseGpxToolbarBinding toolbarLayout;

    public final RecyclerView recyclerView;

    private ActivityChooseGpxFileBinding(LinearLayout rootView, ChooseGpxToolbarBinding toolbarLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityChooseGpxFileBinding inflate(LayoutInflater inflater) {
        // With no parent, the root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    public static ActivityChooseGpxFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards lets the parent supply layout
        // params. The parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_choose_gpx_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChooseGpxFileBinding bind(View rootView) {
        // The layout must contain toolbar_layout; if it is missing, the nested bind receives null
        // and throws NullPointerException.
        return new ActivityChooseGpxFileBinding((LinearLayout) rootView,
                ChooseGpxToolbarBinding.bind(rootView.findViewById(R.id.toolbar_layout)),
                rootView.findViewById(R.id.recycler_view));
    }
}
