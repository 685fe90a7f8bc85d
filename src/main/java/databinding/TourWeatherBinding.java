/*
 * Inflates the tour_weather layout and resolves its views in one pass in the constructor. The
 * loading spinner, the sun times block and the three day layouts are grouped into nested or helper
 * objects, and each of these takes its views from the subtree it is given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout tour_weather: the weather at a tour.
 */
public final class TourWeatherBinding {
    private final LinearLayout rootView;
    public final Button backButton;
    public final TextView titleText;
    /**
     * Wraps the ProgressBar found under R.id.loadingState. The lookup's generic return is cast to
     * ProgressBar, so a view of another type under that id throws ClassCastException.
     */
    public final LoadingState loadingState;
    public final ScrollView weatherDetailsLayout;
    public final TextView tempText;
    public final TextView descriptionText;
    public final TextView feelsLikeText;
    public final TextView cloudsText;
    public final TextView humidityText;
    public final TextView windText;
    public final TextView pressureText;
    public final TextView uviText;
    public final SunTimes sunTimes;
    public final RecyclerView hourlyWeatherRecyclerview;
    public final ClipChangeListener day1Layout;
    public final ClipChangeListener day2Layout;
    public final ClipChangeListener day3Layout;

    private TourWeatherBinding(View root) {
        rootView = (LinearLayout) root;
        backButton = root.findViewById(R.id.backButton);
        titleText = root.findViewById(R.id.titleText);
        loadingState = new LoadingState(root.findViewById(R.id.loadingState));
        weatherDetailsLayout = root.findViewById(R.id.weatherDetailsLayout);
        tempText = root.findViewById(R.id.tempText);
        descriptionText = root.findViewById(R.id.descriptionText);
        feelsLikeText = root.findViewById(R.id.feelsLikeText);
        cloudsText = root.findViewById(R.id.cloudsText);
        humidityText = root.findViewById(R.id.humidityText);
        windText = root.findViewById(R.id.windText);
        pressureText = root.findViewById(R.id.pressureText);
        uviText = root.findViewById(R.id.uviText);
        // SunTimes searches inside the view with id sunTimes, so its three ids must lie in that
        // subtree. If sunTimes itself is not found, the SunTimes constructor throws
        // NullPointerException.
        sunTimes = new SunTimes(root.findViewById(R.id.sunTimes));
        hourlyWeatherRecyclerview = root.findViewById(R.id.hourlyWeatherRecyclerview);
        // Each day layout is passed to ClipChangeListener.bind with its own view, so the three are
        // bound independently of one another.
        day1Layout = ClipChangeListener.bind(root.findViewById(R.id.day1Layout));
        day2Layout = ClipChangeListener.bind(root.findViewById(R.id.day2Layout));
        day3Layout = ClipChangeListener.bind(root.findViewById(R.id.day3Layout));
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TourWeatherBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent means the root carries no layout params from a container, and
        // nothing here attaches it to one.
        return new TourWeatherBinding(inflater.inflate(R.layout.tour_weather, null, false));
    }

    /** The loading indicator. */
    public static final class LoadingState {
        private final ProgressBar rootView;

        /**
         * Package-private, so only this binding's constructor creates it.
         */
        LoadingState(ProgressBar rootView) {
            this.rootView = rootView;
        }

        public ProgressBar getRoot() {
            return rootView;
        }
    }

    /** Sunrise, sunset and how much of the day has passed. */
    public static final class SunTimes {
        public final TextView sunriseText;
        public final TextView sunsetText;
        public final ProgressBar sunProgress;

        SunTimes(View root) {
            sunriseText = root.findViewById(R.id.sunriseText);
            sunsetText = root.findViewById(R.id.sunsetText);
            sunProgress = root.findViewById(R.id.sunProgress);
        }
    }
}
