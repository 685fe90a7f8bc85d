/*
 * Binds one found place: a container plus the name and country-city texts. The private
 * constructor, which inflate calls, looks them up once from the LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout search_location_item: a place found by the map's search.
 */
public final class SearchLocationItemBinding {
    private final LinearLayout rootView;
    public final LinearLayout container;
    public final TextView name;
    public final TextView countryCity;

    private SearchLocationItemBinding(View root) {
        rootView = (LinearLayout) root;
        // findViewById also matches the view it is called on, so if the root itself carries this
        // id, container and rootView are the same view.
        container = root.findViewById(R.id.container);
        name = root.findViewById(R.id.name);
        countryCity = root.findViewById(R.id.countryCity);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchLocationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_location_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SearchLocationItemBinding(root);
    }
}
