package events

/**
 * Posted when the app switched to offline mode.
 */
class OfflineModeChangedEvent
