package eu.ixmero.kompass.view.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.styles.NetworkUtils
import eu.ixmero.kompass.R

/**
 * Shown when the app starts without a connection. Trying again restarts the app once a connection
 * is back.
 */
class NoInternetActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_internet)
        findViewById<Button>(R.id.retry_button)?.setOnClickListener {
            if (NetworkUtils.isConnected()) {
                startActivity(Intent(this, SplashActivity::class.java))
                finish()
            }
        }
    }
}
