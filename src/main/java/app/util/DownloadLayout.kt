package app.util

/**
 * The download area panel of the map.
 */
class DownloadLayout {

    /**
     * Which of the panel's four layouts is shown.
     */
    enum class Mode {
        DOWNLOAD_UNAVAILABLE,
        DOWNLOAD_AVAILABLE,
        DOWNLOAD_IN_PROGRESS,
        DOWNLOAD_FINISHED
    }
}
