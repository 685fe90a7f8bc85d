/*
 * Picks a map legend image for the style id passed under MAP_STYLE. With a network connection, or
 * for an id in basicStyleIds, the classic legend is shown. Offline, tf_outdoors and tf_cycling get
 * their own legends, and any other style leaves the image as laid out.
 */
package eu.ixmero.kompass.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.styles.NetworkUtils
import app.ui.extensions.applyLightStatusBarColor
import app.util.NetworkUtils as Utils
import eu.ixmero.kompass.R
import eu.ixmero.kompass.databinding.ActivityLegendInformationBinding

class LegendInformationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityLegendInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val styleUrl = intent.getStringExtra(MAP_STYLE)

        if (NetworkUtils.isConnected() || Utils.MapStyleIds.basicStyleIds.contains(styleUrl)) {
            binding.legendImage.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.kompass_classic_legende)
            )
        } else {
            // Example: offline with tf_cycling shows the cycling legend, while offline with a null
            // or unknown id sets no drawable here.
            if (styleUrl == "tf_outdoors") {
                binding.legendImage.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.outdoor_legend)
                )
            } else if (styleUrl == "tf_cycling") {
                binding.legendImage.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.cycling_legend)
                )
            }
        }

        applyLightStatusBarColor(this)
    }

    companion object {
        const val MAP_STYLE = "map.style.key"
    }

}
