package events

/**
 * An event about a guide's tours download.
 */
class ToursDownloadEvent
