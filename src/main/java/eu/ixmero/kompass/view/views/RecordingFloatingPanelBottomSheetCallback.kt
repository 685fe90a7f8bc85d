package eu.ixmero.kompass.view.views

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The recording details sheet's callback: once the details are collapsed, the position line shows
 * again the next position that comes (until then it says that none is known).
 */
class RecordingFloatingPanelBottomSheetCallback(private val panel: RecordingFloatingPanel) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            panel.resumeRecording()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
