/*
 * Inflates or binds the map layers layout and exposes the MapLayersBottomSheet view inside its
 * LinearLayout root; inflate delegates to bind, which does the single lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import eu.ixmero.kompass.R;
import eu.ixmero.kompass.view.views.MapLayersBottomSheet;

/**
 * View binding of layout map_layers: the sheet of map layers.
 */
public final class MapLayersBinding {
    private final LinearLayout rootView;

    /**
     * Typed as the app's MapLayersBottomSheet view class, so its own methods are reachable without
     * a cast.
     */
    public final MapLayersBottomSheet mapLayersBottomSheet;

    private MapLayersBinding(LinearLayout rootView, MapLayersBottomSheet mapLayersBottomSheet) {
        this.rootView = rootView;
        this.mapLayersBottomSheet = mapLayersBottomSheet;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static MapLayersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.map_layers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MapLayersBinding bind(View rootView) {
        // The generic findViewById casts the result to MapLayersBottomSheet, so another class
        // under that id throws ClassCastException, and a missing id stores null.
        return new MapLayersBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.map_layers_bottom_sheet));
    }
}
