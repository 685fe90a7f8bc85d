/*
 * Binds one found tour: the title, subtitle, distance, duration and downloaded texts under a
 * LinearLayout root. inflate builds the row and passes its root to bind, which finds each text
 * once. getRoot returns the row.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout search_tour_item: one found tour.
 */
public final class SearchTourItemBinding {
    private final LinearLayout rootView;

    public final TextView tourTitle;

    public final TextView tourSubtitle;

    public final TextView tourDistance;

    public final TextView tourDuration;

    public final TextView tourDownloaded;

    /**
     * All five are TextViews, so the order of bind's arguments alone decides which id fills which
     * field.
     */
    private SearchTourItemBinding(LinearLayout rootView, TextView tourTitle, TextView tourSubtitle, TextView tourDistance,
            TextView tourDuration, TextView tourDownloaded) {
        this.rootView = rootView;
        this.tourTitle = tourTitle;
        this.tourSubtitle = tourSubtitle;
        this.tourDistance = tourDistance;
        this.tourDuration = tourDuration;
        this.tourDownloaded = tourDownloaded;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchTourItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps root as the row itself; the addView below needs a non-null
        // parent when attaching.
        View root = inflater.inflate(R.layout.search_tour_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids absent from the row leave their fields null.
     */
    public static SearchTourItemBinding bind(View rootView) {
        return new SearchTourItemBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tour_title),
                rootView.findViewById(R.id.tour_subtitle),
                rootView.findViewById(R.id.tour_distance),
                rootView.findViewById(R.id.tour_duration),
                rootView.findViewById(R.id.tour_downloaded));
    }
}
