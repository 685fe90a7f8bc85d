/*
 * Immutable value pairing a tour id with whether its map is downloaded.
 */
package app.usecase

data class DownloadedTourModel(val isTourMapDownloaded : Boolean, val tourId : String)
