/*
 * Wraps layout tour_recording and exposes its root with the stop, stop navigation and tour details
 * buttons typed as plain Views, so any clickable view type in the layout fits. inflate delegates
 * to bind, which does the three lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import eu.ixmero.kompass.R;

/**
 * View binding of layout tour_recording: the recording's more actions: stop, stop navigation, tour details.
 */
public final class TourRecordingBinding {
    private final LinearLayout rootView;

    public final View stopButton;

    public final View stopNavigationButton;

    public final View tourDetailsButton;

    private TourRecordingBinding(LinearLayout rootView, View stopButton, View stopNavigationButton, View tourDetailsButton) {
        this.rootView = rootView;
        this.stopButton = stopButton;
        this.stopNavigationButton = stopNavigationButton;
        this.tourDetailsButton = tourDetailsButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TourRecordingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is done manually below, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.tour_recording, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TourRecordingBinding bind(View rootView) {
        // Each lookup returns null if its id is missing from the layout, and the root cast throws
        // if the root is not a LinearLayout.
        return new TourRecordingBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.stop_button),
                rootView.findViewById(R.id.stop_navigation_button),
                rootView.findViewById(R.id.tour_details_button));
    }
}
