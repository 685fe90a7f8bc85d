package events

/**
 * Posted when a planned or imported tour has been saved, with the tour's key.
 */
class TourSavedEvent(val tourKey: String?)
