package eu.ixmero.kompass.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import eu.ixmero.kompass.R

/**
 * The main screen: the app's tabs.
 */
class StartScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_screen)
    }
}
