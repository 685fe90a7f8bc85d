/*
 * Wraps layout user_map_options: the root, a text for the map's name, and two TextViews used as
 * the change and select options. inflate defers to bind, which looks each child up by id and casts
 * the root to LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout user_map_options: the options of one offline map.
 */
public final class UserMapOptionsBinding {
    private final LinearLayout rootView;

    public final TextView mapNameText;
    public final TextView changeOption;
    public final TextView selectOption;

    private UserMapOptionsBinding(LinearLayout rootView, TextView mapNameText, TextView changeOption, TextView selectOption) {
        this.rootView = rootView;
        this.mapNameText = mapNameText;
        this.changeOption = changeOption;
        this.selectOption = selectOption;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static UserMapOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is attached manually below, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.user_map_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserMapOptionsBinding bind(View rootView) {
        // findViewById yields null for any id absent from the layout; a root that is not a
        // LinearLayout makes the cast throw ClassCastException.
        return new UserMapOptionsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.map_name_text),
                rootView.findViewById(R.id.change_option),
                rootView.findViewById(R.id.select_option));
    }
}
