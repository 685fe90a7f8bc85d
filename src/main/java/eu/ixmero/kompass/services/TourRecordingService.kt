package eu.ixmero.kompass.services

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.service.LocationTracker
import app.util.DeviceUtils
import eu.ixmero.kompass.R
import util.Navigator

/**
 * The foreground location service of tour recording, started by Navigator.startRecordingService:
 * it shows the recording notification, starts the tour in the tracker and hands it every position
 * the device reports until it is stopped.
 */
class TourRecordingService : BaseForegroundService() {

    lateinit var tracker: LocationTracker

    private val listener = LocationListener { location -> tracker.onLocation(location) }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForegroundCompat(NOTIFICATION_ID, notification(this, R.string.record_tour_activity_title, Navigator.recordTourContentIntent(this)))
        tracker.start()
        listenToLocations(this, listener)
        return START_STICKY
    }

    override fun onDestroy() {
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(listener)
        super.onDestroy()
    }

    companion object {
        const val NOTIFICATION_ID = 1124
        const val CHANNEL_ID = "offline_notifications_chanel"

        /**
         * The ongoing notification of a location service: its title, and the intent that brings
         * the app back when it is tapped.
         */
        fun notification(context: Context, title: Int, contentIntent: android.app.PendingIntent) =
            NotificationCompat.Builder(context, channel(context))
                .setSmallIcon(R.drawable.ic_status_bar_logo)
                .setOngoing(true)
                .setContentTitle(context.getString(title))
                .setContentIntent(contentIntent)
                .build()

        /**
         * Hands the listener, on the main thread, the positions of each enabled provider but the
         * passive one, about once a second.
         */
        @SuppressLint("MissingPermission")
        fun listenToLocations(context: Context, listener: LocationListener) {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            manager.removeUpdates(listener)
            if (DeviceUtils.canUseLocation(context)) {
                for (provider in manager.getProviders(true) - LocationManager.PASSIVE_PROVIDER) {
                    manager.requestLocationUpdates(provider, 1000L, 1f, listener, Looper.getMainLooper())
                }
            }
        }

        private fun channel(context: Context): String {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_LOW))
            }
            return CHANNEL_ID
        }
    }
}
