/*
 * Inflates the tour_record_item layout and exposes eight text views for one position's report row:
 * index, time since the last update, altitude and its change, distance, accuracy, invalid reason
 * and speed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout tour_record_item: one position of the recording's report.
 */
public final class TourRecordItemBinding {
    private final LinearLayout rootView;
    public final TextView index;
    public final TextView timeSinceLastUpdate;
    public final TextView altitude;
    public final TextView altitudeChange;
    public final TextView distance;
    public final TextView accuracy;
    public final TextView invalidReason;
    public final TextView speed;

    private TourRecordItemBinding(View root) {
        rootView = (LinearLayout) root;
        // Each field is resolved once here. An id missing from the layout leaves that field null
        // rather than failing at inflation.
        index = root.findViewById(R.id.index);
        timeSinceLastUpdate = root.findViewById(R.id.timeSinceLastUpdate);
        altitude = root.findViewById(R.id.altitude);
        altitudeChange = root.findViewById(R.id.altitudeChange);
        distance = root.findViewById(R.id.distance);
        accuracy = root.findViewById(R.id.accuracy);
        invalidReason = root.findViewById(R.id.invalidReason);
        speed = root.findViewById(R.id.speed);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument inflate exists, so callers always pass a parent argument. It may be
     * null only while attachToParent is false.
     */
    public static TourRecordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tour_record_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TourRecordItemBinding(root);
    }
}
