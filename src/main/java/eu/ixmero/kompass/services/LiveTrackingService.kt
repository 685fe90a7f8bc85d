package eu.ixmero.kompass.services

import android.content.Context
import android.content.Intent
import android.location.LocationListener
import android.location.LocationManager
import android.os.IBinder
import app.service.LiveLocationService
import eu.ixmero.kompass.R
import util.Navigator

/**
 * The foreground location service of live tracking, started by
 * Navigator.startLiveTrackingService with the user's name: it shows the live tracking
 * notification and hands every position of the device to the live location service.
 */
class LiveTrackingService : BaseForegroundService() {

    lateinit var liveLocationService: LiveLocationService

    private val listener = LocationListener { location -> liveLocationService.onLocation(location) }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForegroundCompat(NOTIFICATION_ID, TourRecordingService.notification(this, R.string.live_tour_activity_title, Navigator.liveTourContentIntent(this)))
        liveLocationService.start(intent?.getStringExtra(EXTRA_USER_NAME) ?: "")
        TourRecordingService.listenToLocations(this, listener)
        return START_STICKY
    }

    override fun onDestroy() {
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(listener)
        super.onDestroy()
    }

    companion object {
        const val NOTIFICATION_ID = 1123
        const val EXTRA_USER_NAME = "live_tracking_user_name"
    }
}
