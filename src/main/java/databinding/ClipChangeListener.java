/*
 * Wraps an already inflated view and resolves its icon image, day description text and
 * temperatures text by id once, so callers reuse the fields instead of repeating lookups; it
 * neither inflates nor attaches anything.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout weather_day: one day of the weather forecast.
 */
public final class ClipChangeListener {
    private final View rootView;
    public final ImageView icon;
    public final TextView dayDescription;
    public final TextView temperatures;

    private ClipChangeListener(View rootView) {
        // Kept as a plain View, so any root class is accepted without a cast.
        this.rootView = rootView;
        icon = rootView.findViewById(R.id.icon);
        dayDescription = rootView.findViewById(R.id.dayDescription);
        temperatures = rootView.findViewById(R.id.temperatures);
    }

    public View getRoot() {
        return rootView;
    }

    public static ClipChangeListener bind(View rootView) {
        return new ClipChangeListener(rootView);
    }
}
