package app.event

import android.location.Location

/**
 * Posted on the event bus for each new position of the device.
 */
class LocationChangedEvent(val location: Location)
