package eu.ixmero.kompass.view.activity

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import util.Navigator as AppNavigator
import com.mapbox.mapboxsdk.geometry.LatLng
import java.util.Locale

/**
 * Has no UI: it forwards the link to the matching screen and finishes at once, even when there is
 * no data or the path is unknown.
 */
@SuppressLint("CustomSplashScreen")
class ParseDeepLinkActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val data = intent.data
        data?.let { handleDeepLink(it) }

        finish()
    }

    private fun handleDeepLink(data: Uri) {
        // The whole URI is lowercased, so path matching ignores case; the tour id and isbn are read
        // from the original link so their case is kept.
        val lowercaseUri = data.toString().lowercase(Locale.ROOT)
        val deepLinkUri = lowercaseUri.toUri()
        val path = deepLinkUri.path
        when (path) {
            "/location" -> {
                // A non-numeric lat or lon counts as missing. If either one is missing,
                // nothing is opened.
                val lat = deepLinkUri.getQueryParameter("lat")?.toDoubleOrNull()
                val lon = deepLinkUri.getQueryParameter("lon")?.toDoubleOrNull()
                if (lat != null && lon != null) {
                    AppNavigator.openLocation(this@ParseDeepLinkActivity, LatLng(lat, lon))
                }
            }

            "/tour/detail" -> {
                // A missing id is passed on as null.
                val tourId = data.getQueryParameter("id")
                AppNavigator.openTourDetail(this@ParseDeepLinkActivity, tourId)
            }

            "/item/unlock" -> {
                val isbn = data.getQueryParameter("isbn")
                AppNavigator.openItemUnlock(this@ParseDeepLinkActivity, isbn)
            }
        }
    }

    companion object

}
