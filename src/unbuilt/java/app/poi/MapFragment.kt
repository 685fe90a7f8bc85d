/*
 * Builds a concrete map screen on AbstractPoiFragment that can turn a picked document into a
 * multipart GPX upload for the presenter, and holds a scale-gesture listener that zooms the camera
 * by a fixed step.
 */
package app.poi

import android.content.Intent
import app.gesture.CameraController
import app.gesture.ScaleGestureDetector
import app.util.FileUtils
import com.mapbox.mapboxsdk.maps.MapboxMap
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class MapFragment : AbstractPoiFragment<FeatureOverviewContract.View, FeatureOverviewContract.Presenter>() {

    // ---------------------------------------------------------------------------------------------
    // Upload GPX

    private suspend fun uploadGpx(intent: Intent) {
        // The file is resolved on the IO dispatcher; a null result uploads nothing.
        val gpxFile: File? = withContext(Dispatchers.IO) {
            FileUtils.resolveFile(intent.data, requireContext())
        }

        if (gpxFile != null) {
            val mediaType = "application/gpx+xml".toMediaTypeOrNull()
            val fileBody = gpxFile.asRequestBody(mediaType)
            // Sent as form field file, named after the resolved file, with type
            // application/gpx+xml.
            val file = MultipartBody.Part.createFormData("file", gpxFile.name, fileBody)

            presenter.uploadTrack(file)
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Gesture listener

    internal class ZoomLimitGestureListener constructor(
        mapboxMap: MapboxMap
    ) : MapboxMap.s_2 {
        /**
         * The camera controller is fetched once, when the listener is built.
         */
        private val camera: CameraController = mapboxMap.u().d()

        /**
         * a and c both zoom by 25; b does nothing.
         */
        override fun a(detector: ScaleGestureDetector) {
            camera.zoomBy(25F)
        }

        override fun b(detector: ScaleGestureDetector) {}

        override fun c(detector: ScaleGestureDetector) {
            camera.zoomBy(25F)
        }
    }
}
