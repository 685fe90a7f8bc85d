/*
 * Static setters that inject collaborators into a TourWeatherActivity. setDataStore assigns its
 * hourlyWeatherListAdapter and setLocationProvider its tourWeatherPresenter, each as one unchecked
 * field write.
 */
package app.tours.listeners;

import app.help.cards.HourlyWeatherAdapter;
import eu.ixmero.kompass.view.activity.tours.TourWeatherActivity;
import app.view.TourDownloadView;

public abstract class TourWeatherFieldSetters {
    public static void setDataStore(TourWeatherActivity receiver, HourlyWeatherAdapter value) {
        receiver.hourlyWeatherListAdapter = value;
    }

    public static void setLocationProvider(TourWeatherActivity receiver, TourDownloadView value) {
        receiver.tourWeatherPresenter = value;
    }
}
