package events

/**
 * Posted when the download of the collection feed failed.
 */
class FeedErrorEvent
