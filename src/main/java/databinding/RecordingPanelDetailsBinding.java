/*
 * Holds the details sheet's views: the sheet layout and four texts for duration, distance,
 * position and altitude. inflate builds the tree and passes its root to bind, which finds each
 * view once under the LinearLayout root and stores it in a final field for callers to update.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout recording_panel_details: the recording's duration, distance, position and altitude.
 */
public final class RecordingPanelDetailsBinding {
    private final LinearLayout rootView;

    /**
     * Typed only as View. The other four fields are TextViews and must have that type in the
     * layout.
     */
    public final View bottomSheetLayout;

    public final TextView tvDuration;

    public final TextView tvDistance;

    public final TextView tvPosition;

    public final TextView tvAltitude;

    private RecordingPanelDetailsBinding(LinearLayout rootView, View bottomSheetLayout, TextView tvDuration, TextView tvDistance, TextView tvPosition, TextView tvAltitude) {
        this.rootView = rootView;
        this.bottomSheetLayout = bottomSheetLayout;
        this.tvDuration = tvDuration;
        this.tvDistance = tvDistance;
        this.tvPosition = tvPosition;
        this.tvAltitude = tvAltitude;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached so that root is the new view. A true attachToParent needs a non-null
     * parent.
     */
    public static RecordingPanelDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recording_panel_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecordingPanelDetailsBinding bind(View rootView) {
        return new RecordingPanelDetailsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.bottom_sheet_layout),
                rootView.findViewById(R.id.tv_duration),
                rootView.findViewById(R.id.tv_distance),
                rootView.findViewById(R.id.tv_position),
                rootView.findViewById(R.id.tv_altitude));
    }
}
