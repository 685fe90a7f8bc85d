/*
 * Binds the routing style layout: for each of three styles, a LinearLayout and its title text. The
 * private constructor does all the lookups directly from the inflated root. inflate is the only
 * way to create one, since there is no bind method.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout route_calculation: the routing styles (family, all, smooth) to choose from.
 */
public final class RouteCalculationBinding {
    private final LinearLayout rootView;
    public final LinearLayout familyLayout;
    public final TextView familyTitle;
    public final LinearLayout expertLayout;
    public final TextView expertTitle;
    public final LinearLayout smoothLayout;
    public final TextView smoothTitle;

    /**
     * The root must be a LinearLayout or the cast throws; children that are not found stay null.
     */
    private RouteCalculationBinding(View root) {
        rootView = (LinearLayout) root;
        familyLayout = root.findViewById(R.id.familyLayout);
        familyTitle = root.findViewById(R.id.familyTitle);
        expertLayout = root.findViewById(R.id.expertLayout);
        expertTitle = root.findViewById(R.id.expertTitle);
        smoothLayout = root.findViewById(R.id.smoothLayout);
        smoothTitle = root.findViewById(R.id.smoothTitle);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static RouteCalculationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.route_calculation, parent, false);
        // A null parent skips addView, so passing true with no parent leaves the view detached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new RouteCalculationBinding(root);
    }
}
