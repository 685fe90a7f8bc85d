/*
 * Inflates or wraps the tour_card layout and looks up its seven child views by id once, so callers
 * read fields instead of searching the view tree each time a card is filled.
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
 * View binding of layout tour_card: one trail tour.
 */
public final class TourCardBinding {
    private final LinearLayout rootView;

    public final LinearLayout container;

    public final ImageView imageView;

    public final ImageView activityTypeImageView;

    public final TextView titleTextView;

    public final TextView durationTextView;

    public final TextView distanceTextView;

    public final TextView difficultyTextView;

    private TourCardBinding(LinearLayout rootView, LinearLayout container, ImageView imageView, ImageView activityTypeImageView, TextView titleTextView, TextView durationTextView, TextView distanceTextView, TextView difficultyTextView) {
        this.rootView = rootView;
        this.container = container;
        this.imageView = imageView;
        this.activityTypeImageView = activityTypeImageView;
        this.titleTextView = titleTextView;
        this.durationTextView = durationTextView;
        this.distanceTextView = distanceTextView;
        this.difficultyTextView = difficultyTextView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TourCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TourCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding it. The code then adds the root itself only when asked, so
        // parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.tour_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TourCardBinding bind(View rootView) {
        // bind works on any already inflated tour_card root. The root must be a LinearLayout or
        // the cast throws, and any id not found under it leaves that field null, because
        // findViewById returns null for it.
        return new TourCardBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.container),
                rootView.findViewById(R.id.image_view),
                rootView.findViewById(R.id.activity_type_image_view),
                rootView.findViewById(R.id.title_text_view),
                rootView.findViewById(R.id.duration_text_view),
                rootView.findViewById(R.id.distance_text_view),
                rootView.findViewById(R.id.difficulty_text_view));
    }
}
