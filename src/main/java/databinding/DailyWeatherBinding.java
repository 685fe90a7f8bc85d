/*
 * Inflates one day's weather entry and resolves its day-of-week text, weather image and
 * temperature text by id in the constructor, so each binding stays tied to the tree it was created
 * with.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout daily_weather: the weather of one day.
 */
public final class DailyWeatherBinding {
    /**
     * Stored as a plain View, so the layout's root may be any view class.
     */
    private final View rootView;
    public final TextView dayOfWeek;
    public final ImageView weatherImageView;
    public final TextView temperatureText;

    private DailyWeatherBinding(View rootView) {
        this.rootView = rootView;
        dayOfWeek = rootView.findViewById(R.id.dayOfWeek);
        weatherImageView = rootView.findViewById(R.id.weatherImageView);
        temperatureText = rootView.findViewById(R.id.temperatureText);
    }

    public View getRoot() {
        return rootView;
    }

    public static DailyWeatherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; addView below attaches it and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.daily_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DailyWeatherBinding(root);
    }
}
