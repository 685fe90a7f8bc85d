/*
 * Click listener bound to one TourWeatherActivity. Each click passes that activity and the clicked
 * view to the static handleClick, where the behaviour lives.
 */
package app.tours.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.tours.TourWeatherActivity;

public final class TourWeatherClickListener implements View.OnClickListener {
    public final TourWeatherActivity activity;

    public TourWeatherClickListener(TourWeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TourWeatherActivity.handleClick(this.activity, view);
    }
}
