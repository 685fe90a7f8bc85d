/*
 * Pairs a live-position id with an image URL, which may be null.
 */
package eu.ixmero.kompass.model

data class LiveTrackingImageModelRequest(
        val livePositionGeneratedId: Int,
        val imageUrl: String?)
