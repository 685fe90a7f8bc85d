/*
 * Inflates one hour's weather entry and resolves its time text, icon, temperature text and wind
 * speed text by id in the constructor, so each is looked up once per inflated entry.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout hourly_weather: the weather of one hour.
 */
public final class HourlyWeatherBinding {
    /**
     * A plain View, so the layout's root may be of any view class.
     */
    private final View rootView;
    public final TextView dateTime;
    public final ImageView icon;
    public final TextView temperature;
    public final TextView windSpeed;

    private HourlyWeatherBinding(View rootView) {
        this.rootView = rootView;
        dateTime = rootView.findViewById(R.id.dateTime);
        icon = rootView.findViewById(R.id.icon);
        temperature = rootView.findViewById(R.id.temperature);
        windSpeed = rootView.findViewById(R.id.windSpeed);
    }

    public View getRoot() {
        return rootView;
    }

    public static HourlyWeatherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; addView below needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.hourly_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HourlyWeatherBinding(root);
    }
}
