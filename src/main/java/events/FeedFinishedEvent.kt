package events

/**
 * Posted when the download of the collection feed has ended (after a FeedErrorEvent if it failed).
 */
class FeedFinishedEvent
