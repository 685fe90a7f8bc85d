package events

/**
 * Posted when the offline downloads of the guide with this publish number have begun.
 */
class MapDownloadStartedEvent(val publishNumber: String?)
