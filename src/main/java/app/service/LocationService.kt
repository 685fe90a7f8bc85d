/*
 * Registers one listener with the LocationManager for every enabled provider and forwards each fix
 * it receives onto the EventBus. setActive handles both starting and stopping.
 */
package app.service

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import app.event.LocationChangedEvent
import app.util.DeviceUtils
import org.greenrobot.eventbus.EventBus

/**
 * The map's location updates: while active, every position the device reports is posted on the
 * event bus as a LocationChangedEvent. Without location permission nothing is requested.
 */
class LocationService {

    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            EventBus.getDefault().post(LocationChangedEvent(location))
        }

        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }

    @SuppressLint("MissingPermission")
    fun setActive(context: Context, active: Boolean) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Clears any earlier registration first, so repeated calls never stack listeners and a
        // call with false ends here.
        manager.removeUpdates(listener)
        if (active && DeviceUtils.canUseLocation(context)) {
            for (provider in manager.getProviders(true)) {
                // Asks each enabled provider for a fix at most every 1000 ms or 1 m of movement,
                // delivered on the main thread; with several providers enabled, events come from
                // each of them.
                manager.requestLocationUpdates(provider, 1000L, 1f, listener, Looper.getMainLooper())
            }
        }
    }
}
