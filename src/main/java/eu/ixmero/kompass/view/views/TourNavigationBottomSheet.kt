/*
 * Builds a vertical list of five full-width buttons and turns each tap into a call on the
 * InputListener given to setCallbacks. The four travel choices submit a fixed text, and the last
 * asks for a clear. The companion handlers take the sheet as a parameter so they can read its
 * private callbacks.
 */
package eu.ixmero.kompass.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import app.map.ui.TourNavigationBottomSheetClick1
import app.map.ui.TourNavigationBottomSheetClick2
import app.map.ui.TourNavigationBottomSheetClick3
import app.map.ui.TourNavigationBottomSheetClick4
import app.map.ui.TourNavigationBottomSheetClick5
import dialogs.InputListener
import eu.ixmero.kompass.R

/**
 * The ways to be led to the destination: on foot, by bike, by car, or in another app, and stopping.
 * A way goes to the callbacks as "hike", "bike", "car" or "external"; stopping asks to clear the
 * route.
 */
class TourNavigationBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Null until setCallbacks runs; while it is null, the handlers do nothing.
     */
    private var callbacks: InputListener? = null

    init {
        orientation = VERTICAL
    }

    fun setCallbacks(callbacks: InputListener) {
        this.callbacks = callbacks
        // Removing the old buttons first keeps a second setCallbacks call from doubling the list.
        // Buttons are added top to bottom as hike, bike, car, external, stop.
        removeAllViews()
        addOption(R.string.map_transport_hike, TourNavigationBottomSheetClick1(this))
        addOption(R.string.map_transport_bike, TourNavigationBottomSheetClick2(this))
        addOption(R.string.map_transport_car, TourNavigationBottomSheetClick3(this))
        addOption(R.string.map_navigation_external, TourNavigationBottomSheetClick4(this))
        addOption(R.string.map_navigation_stop, TourNavigationBottomSheetClick5(this))
    }

    private fun addOption(textRes: Int, listener: View.OnClickListener) {
        val button = Button(context)
        button.setText(textRes)
        button.setOnClickListener(listener)
        // Each button spans the sheet's width and is as tall as its text.
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    companion object {
        @JvmStatic
        fun onNavigationClick1(sheet: TourNavigationBottomSheet, view: View) {
            sheet.callbacks?.onTextSubmitted("hike")
        }

        @JvmStatic
        fun onNavigationClick2(sheet: TourNavigationBottomSheet, view: View) {
            sheet.callbacks?.onTextSubmitted("bike")
        }

        @JvmStatic
        fun onNavigationClick3(sheet: TourNavigationBottomSheet, view: View) {
            sheet.callbacks?.onTextSubmitted("car")
        }

        @JvmStatic
        fun onNavigationClick4(sheet: TourNavigationBottomSheet, view: View) {
            sheet.callbacks?.onTextSubmitted("external")
        }

        @JvmStatic
        fun onNavigationClick5(sheet: TourNavigationBottomSheet, view: View) {
            // Stopping submits no text; it calls onClearRequested instead.
            sheet.callbacks?.onClearRequested()
        }
    }
}
