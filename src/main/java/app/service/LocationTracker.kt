package app.service

import android.location.Location
import app.events.RecordingIdleEvent
import app.events.RecordingResumeEvent
import app.events.RecordingStartedEvent
import app.events.TourLocationEvent
import app.repository.UserRepository
import eu.ixmero.kompass.model.TourLiveData
import eu.ixmero.kompass.model.TourRecordReport
import eu.ixmero.kompass.model.db_models.LocationDb
import eu.ixmero.kompass.model.db_models.TourDb
import org.greenrobot.eventbus.EventBus
import java.util.UUID

/**
 * The tour being recorded: the recording service hands it each position of the device, and it
 * keeps the tour's distance, ascent, descent and moving time, stores every position in the tour
 * (TourDb) and posts it as a TourLocationEvent. One instance serves the whole app.
 */
open class LocationTracker(private val userRepository: UserRepository) {

    private var tourKey: String? = null
    private var started = false
    private var paused = false
    private var liveData = TourLiveData()
    private val points = ArrayList<LocationDb>()
    private var lastLocation: Location? = null
    /** The last position stored in the tour: the next one is measured from it, not from one that came while paused. */
    private var lastRecorded: Location? = null
    /** Moving time before the current stretch, and when that stretch began (ms). */
    private var timeBefore = 0L
    private var stretchStart = 0L
    private var endTime = 0L

    /** True from the start of a recording until it is stopped, paused or not. */
    fun isRecording(): Boolean = started

    fun isStarted(): Boolean = started

    fun isPaused(): Boolean = paused

    fun getTourKey(): String? = tourKey

    fun getPoints(): List<LocationDb> = points

    fun getLastLocation(): Location? = lastLocation

    fun getDistance(): Float = liveData.distance

    fun getUpAltitude(): Float = liveData.upAltitude

    fun getDownAltitude(): Float = liveData.downAltitude

    /** The moving time in milliseconds; pauses do not count. */
    fun getDuration(): Long = timeBefore + if (started && !paused) System.currentTimeMillis() - stretchStart else 0L

    /** When the recording last moved: now while it runs, else when it paused or stopped. */
    fun getEndTime(): Long = if (started && !paused) System.currentTimeMillis() else endTime

    /**
     * Starts a new tour of the signed-in user, unless one is being recorded already.
     */
    fun start() {
        if (started) return
        val now = System.currentTimeMillis()
        val tour = TourDb()
        tour.key = UUID.randomUUID().toString()
        tour.userId = userRepository.loggedInUser?.id
        tour.creationType = "tracked"
        tour.creationDate = now
        tour.startTime = now
        userRepository.saveTour(tour).blockingGet()
        begin(tour)
        EventBus.getDefault().post(RecordingStartedEvent())
    }

    /**
     * Goes on with a stored tour that was being recorded when the app stopped.
     */
    fun resume(tour: TourDb) {
        begin(tour)
        liveData = TourLiveData.fromTourDb(tour)
        timeBefore = tour.duration
        tour.points?.let { points.addAll(it) }
    }

    private fun begin(tour: TourDb) {
        tourKey = tour.key
        started = true
        paused = false
        liveData = TourLiveData()
        liveData.startTime = tour.startTime
        points.clear()
        lastRecorded = null
        timeBefore = 0L
        stretchStart = System.currentTimeMillis()
    }

    /**
     * Takes the device's next position: while recording runs it adds the way from the last
     * recorded position to the distance, the height gained or lost to the ascent or descent, and
     * stores the position in the tour.
     */
    fun onLocation(location: Location) {
        val previous = lastLocation
        lastLocation = location
        val key = tourKey
        if (started) report(location, previous)
        if (!started || paused || key == null) return
        val recorded = lastRecorded
        if (recorded != null && points.isNotEmpty()) {
            liveData.distance = liveData.distance + recorded.distanceTo(location)
            if (recorded.hasAltitude() && location.hasAltitude()) {
                val climb = (location.altitude - recorded.altitude).toFloat()
                if (climb > 0) liveData.upAltitude = liveData.upAltitude + climb
                else liveData.downAltitude = liveData.downAltitude - climb
            }
        }
        liveData.location = location
        liveData.altitudeLocation = location
        liveData.secondsSinceEpoch = System.currentTimeMillis() / 1000
        liveData.endTime = System.currentTimeMillis()
        liveData.duration = getDuration()
        liveData.lastTourLocationUpdate = System.currentTimeMillis()
        userRepository.updateLiveData(key, liveData.clone()).blockingGet()
        liveData.resetStateOfChange()
        points.add(LocationDb.fromLocation(location))
        lastRecorded = location
        EventBus.getDefault().post(TourLocationEvent(location))
    }

    /**
     * Keeps how a position of the recording was taken (the recording's report): its accuracy,
     * height, the way and climb from the position before, the speed and the time since then, and
     * whether it was recorded.
     */
    private fun report(location: Location, previous: Location?) {
        val report = TourRecordReport()
        report.setAccuracy(location.accuracy.toInt())
        report.setAltitude(location.altitude.toInt())
        report.setAltitudeIgnored(!location.hasAltitude())
        report.setSpeed(location.speed.toInt())
        if (previous != null) {
            report.setDistance(previous.distanceTo(location).toInt())
            report.setAltitudeChange((location.altitude - previous.altitude).toInt())
            report.setTimeSinceLastUpdate(((location.time - previous.time) / 1000).toInt())
        }
        report.setPausedTour(paused)
        report.setValid(!paused)
        if (paused) report.setInvalidReason("paused")
        userRepository.sendTourReport(report).blockingGet()
    }

    /** Pauses a running recording; positions that come while paused are not recorded. */
    fun pause() {
        if (!started || paused) return
        timeBefore = getDuration()
        endTime = System.currentTimeMillis()
        paused = true
        liveData.isPaused = true
        liveData.stateOfChange = "paused"
    }

    /** Clears the pause: the recording goes on from the next position. */
    fun reset() {
        if (!started || !paused) return
        paused = false
        stretchStart = System.currentTimeMillis()
        liveData.isPaused = false
        liveData.stateOfChange = "resumed"
        EventBus.getDefault().post(RecordingResumeEvent())
    }

    /**
     * Ends the recording: the tour is stored as completed with its end time and moving time.
     * Returns the tour's key, or null when no tour was being recorded.
     */
    fun stopRecording(): String? {
        val key = tourKey ?: return null
        val duration = getDuration()
        val end = getEndTime()
        userRepository.findTourByKey(key)?.let { userRepository.completeTour(it, end, duration).blockingGet() }
        started = false
        paused = false
        tourKey = null
        timeBefore = duration
        endTime = end
        EventBus.getDefault().post(RecordingIdleEvent())
        return key
    }

    /** Deletes the stored tour with this key, if there is one. */
    fun discardTour(key: String?) {
        if (key != null) userRepository.deleteTour(key).blockingGet()
        points.clear()
        liveData = TourLiveData()
        timeBefore = 0L
    }
}
