/*
 * Pairs a live-position id with a raw OkHttp response body, which may be null.
 */
package eu.ixmero.kompass.model

import okhttp3.ResponseBody

data class LiveTrackingImageModelResponse(
        val livePositionGeneratedId: Int,
        val bitmapResponseBody: ResponseBody?)
