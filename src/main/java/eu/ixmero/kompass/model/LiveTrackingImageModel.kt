/*
 * Pairs a live-position id with the bitmap image held for it.
 */
package eu.ixmero.kompass.model

import android.graphics.Bitmap

data class LiveTrackingImageModel(
        val livePositionGeneratedId: Int,
        val bitmapImage: Bitmap)
