package eu.ixmero.kompass.view.views

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The recording details sheet's callback: once the details are expanded, the position line says
 * that no position is known (RecordingFloatingPanel.showNoPosition).
 */
class RecordingFloatingPanelBottomSheetCallback(private val panel: RecordingFloatingPanel) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            panel.showNoPosition()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
