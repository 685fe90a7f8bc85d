/*
 * Holds direct references to the hiking and bike rows of an activity toggle layout, each row being
 * a container, a check box and a label. A binding can only be made through bind, from a root view
 * that already exists, and each view is looked up once by its id.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout activities_layout: the activity toggles.
 */
public final class ActivitiesLayoutBinding {
    private final LinearLayout rootView;
    public final LinearLayout hikingLayout;
    public final CheckBox hikingCheckBox;
    public final TextView hikingLabel;
    public final LinearLayout bikeLayout;
    public final CheckBox bikeCheckBox;
    public final TextView bikeLabel;

    /**
     * The root must be a LinearLayout or the cast throws; a child whose id is absent from the tree
     * leaves its field null.
     */
    private ActivitiesLayoutBinding(View root) {
        rootView = (LinearLayout) root;
        hikingLayout = root.findViewById(R.id.hikingLayout);
        hikingCheckBox = root.findViewById(R.id.hikingCheckBox);
        hikingLabel = root.findViewById(R.id.hikingLabel);
        bikeLayout = root.findViewById(R.id.bikeLayout);
        bikeCheckBox = root.findViewById(R.id.bikeCheckBox);
        bikeLabel = root.findViewById(R.id.bikeLabel);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitiesLayoutBinding bind(View root) {
        return new ActivitiesLayoutBinding(root);
    }
}
