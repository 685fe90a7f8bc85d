package app.service

import android.content.Context
import android.content.Intent
import android.location.Location
import app.events.LiveTrackingActiveEvent
import app.events.LiveTrackingInactiveEvent
import app.events.LiveTrackingLocationEvent
import app.repository.UserRepository
import eu.ixmero.kompass.model.GeoData
import eu.ixmero.kompass.model.LiveServiceGeneratedId
import eu.ixmero.kompass.model.LiveServiceModel
import eu.ixmero.kompass.services.LiveTrackingService
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Live tracking: while it runs, each position of the device is shared on the server under the
 * user's name (the first one starts the share, the next ones move it), and stopping deletes the
 * share. LiveTrackingService runs it in the foreground. One instance serves the whole app.
 */
class LiveLocationService(private val context: Context, private val userRepository: UserRepository) {

    private var userName: String? = null
    @Volatile
    private var generatedId: Int? = null
    @Volatile
    private var starting = false
    @Volatile
    private var waiting: LiveServiceModel? = null

    /** When sharing started (ms), or -1 while it does not run. */
    @Volatile
    var liveTrackingTime: Long = -1L
        private set

    fun isRunning(): Boolean = liveTrackingTime != -1L

    fun isActive(): Boolean = isRunning()

    fun isTracking(): Boolean = isRunning()

    fun start(name: String) {
        userName = name
        if (!isRunning()) {
            liveTrackingTime = System.currentTimeMillis()
            EventBus.getDefault().post(LiveTrackingActiveEvent())
        }
    }

    /**
     * Shares the position: the first one starts the share on the server, the next ones update it.
     */
    fun onLocation(location: Location) {
        if (!isRunning()) return
        val model = LiveServiceModel(userRepository.loggedInUser?.id, GeoData.getGeoDataWithLocation(location), userName)
        model.setImage(userRepository.imageUrl)
        val id = generatedId
        if (id != null) {
            move(id, model)
        } else if (starting) {
            // The share is being started: its id comes with the answer, and this position then
            // moves it.
            waiting = model
        } else {
            starting = true
            userRepository.sendLiveService(model).subscribeOn(Schedulers.io()).subscribe({ answer ->
                val started = (answer as LiveServiceGeneratedId).generatedId
                generatedId = started
                starting = false
                val next = waiting
                waiting = null
                if (!isRunning()) deleteShare() else if (next != null && started != null) move(started, next)
            }, { error ->
                waiting = null
                starting = false
                Timber.e(error as Throwable)
            })
        }
        EventBus.getDefault().post(LiveTrackingLocationEvent(location))
    }

    private fun move(id: Int, model: LiveServiceModel) {
        userRepository.updateLiveService(id.toString(), model).subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it as Throwable) })
    }

    /** Stops sharing: the share is deleted on the server and the service stops. */
    fun stop() {
        if (isRunning()) {
            liveTrackingTime = -1L
            deleteShare()
            EventBus.getDefault().post(LiveTrackingInactiveEvent())
        }
        context.stopService(Intent(context, LiveTrackingService::class.java))
    }

    private fun deleteShare() {
        val id = generatedId ?: return
        generatedId = null
        userRepository.deleteLiveService(id.toString()).subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it as Throwable) })
    }
}
