package app.service

/**
 * The location service of tour recording. Recording is not started from this build yet, so it
 * reports not recording.
 */
class TourLocationService {

    private val recording = false

    fun isRecording(): Boolean {
        return recording
    }

}
