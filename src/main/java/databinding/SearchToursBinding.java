/*
 * Binds the tour filter layout to fields: buttons for location, sort, apply and each section's
 * reset, three difficulty check boxes, a duration layout, a badge list, and nested bindings for
 * the activities section and three filter bars. bind is the only way to create one; it wraps a
 * tree inflated elsewhere, and the constructor does every lookup. getRoot returns that tree's root
 * typed as plain View.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout search_tours: the tour filter controls.
 */
public final class SearchToursBinding {
    /**
     * Typed as View, so any root layout type is accepted without a cast failing.
     */
    private final View rootView;
    public final Button locationButton;
    public final Button sortButton;
    public final Button applyButton;
    public final ActivitiesLayoutBinding activitiesLayout;
    public final Button resetActivitiesButton;
    public final CheckBox easyCheckBox;
    public final CheckBox mediumCheckBox;
    public final CheckBox hardCheckBox;
    public final Button resetDifficultyButton;
    public final FilterBarBinding lengthFilterBar;
    public final Button resetLengthButton;
    public final FilterBarBinding durationFilterBar;
    public final Button resetDurationButton;
    public final FilterBarBinding altitudeFilterBar;
    public final Button resetAltitudeButton;
    public final LinearLayout durationLayout;
    public final RecyclerView badgesRecyclerView;
    public final Button resetFacilitiesButton;

    private SearchToursBinding(View root) {
        rootView = (View) root;
        locationButton = root.findViewById(R.id.locationButton);
        sortButton = root.findViewById(R.id.sortButton);
        applyButton = root.findViewById(R.id.applyButton);
        // Finds the included activities view by id and wraps it in its own binding, so its
        // children are reached through activitiesLayout instead of through this class.
        activitiesLayout = ActivitiesLayoutBinding.bind(root.findViewById(R.id.activitiesLayout));
        resetActivitiesButton = root.findViewById(R.id.resetActivitiesButton);
        easyCheckBox = root.findViewById(R.id.easyCheckBox);
        mediumCheckBox = root.findViewById(R.id.mediumCheckBox);
        hardCheckBox = root.findViewById(R.id.hardCheckBox);
        resetDifficultyButton = root.findViewById(R.id.resetDifficultyButton);
        // The three filter bars share one binding type. Each wraps its own subtree, found by its
        // own id, so their children don't clash.
        lengthFilterBar = FilterBarBinding.bind(root.findViewById(R.id.lengthFilterBar));
        resetLengthButton = root.findViewById(R.id.resetLengthButton);
        durationFilterBar = FilterBarBinding.bind(root.findViewById(R.id.durationFilterBar));
        resetDurationButton = root.findViewById(R.id.resetDurationButton);
        altitudeFilterBar = FilterBarBinding.bind(root.findViewById(R.id.altitudeFilterBar));
        resetAltitudeButton = root.findViewById(R.id.resetAltitudeButton);
        durationLayout = root.findViewById(R.id.durationLayout);
        badgesRecyclerView = root.findViewById(R.id.badgesRecyclerView);
        resetFacilitiesButton = root.findViewById(R.id.resetFacilitiesButton);
    }

    public View getRoot() {
        return rootView;
    }

    public static SearchToursBinding bind(View root) {
        return new SearchToursBinding(root);
    }
}
