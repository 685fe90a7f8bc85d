package app.service

/**
 * The location service of live tracking. Live tracking is not started from this build yet, so it
 * reports not running.
 */
class LiveLocationService {

    fun isRunning(): Boolean = false

}
