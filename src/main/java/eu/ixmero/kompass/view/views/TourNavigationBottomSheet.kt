package eu.ixmero.kompass.view.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import dialogs.InputListener
import eu.ixmero.kompass.R

/**
 * The ways to be led to the chosen point: on foot, by bike, by car, or in another app. A choice
 * goes to the callbacks as "hike", "bike", "car" or "external".
 */
class TourNavigationBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setCallbacks(callbacks: InputListener) {
        removeAllViews()
        addOption(R.string.map_transport_hike, "hike", callbacks)
        addOption(R.string.map_transport_bike, "bike", callbacks)
        addOption(R.string.map_transport_car, "car", callbacks)
        addOption(R.string.map_info_title, "external", callbacks)
    }

    private fun addOption(textRes: Int, navigationType: String, callbacks: InputListener) {
        val button = Button(context)
        button.setText(textRes)
        button.setOnClickListener { callbacks.onTextSubmitted(navigationType) }
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
