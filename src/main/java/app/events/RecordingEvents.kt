package app.events

import android.location.Location

/**
 * Events of the tour recording and of live tracking, posted on the event bus by the tracker and
 * the location services, and received by the map screen.
 */

/** A new position of the tour being recorded; the tracker has stored it already. */
class TourLocationEvent(val location: Location)

/** A new position while live tracking shares it. */
class LiveTrackingLocationEvent(val location: Location)

/** Whether the device reports positions at all. */
class LocationAvailabilityEvent(private val available: Boolean) {
    fun isAvailable(): Boolean = available
}

/** The recording started. */
class RecordingStartedEvent

/** The paused recording goes on. */
class RecordingResumeEvent

/** No tour is being recorded any more. */
class RecordingIdleEvent

/** The recording's state changed while live tracking runs beside it. */
class RecordingStateEvent

/** Live tracking started sharing the position. */
class LiveTrackingActiveEvent

/** Live tracking stopped. */
class LiveTrackingInactiveEvent
