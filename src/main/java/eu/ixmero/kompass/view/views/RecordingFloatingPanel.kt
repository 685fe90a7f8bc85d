package eu.ixmero.kompass.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.RecordingFloatingPanelBinding
import extensions.collapseBottomSheet
import extensions.expandBottomSheet
import extensions.hide
import extensions.isSheetExpanded
import extensions.show
import app.map.ui.IndexSelectionCallbacks
import app.map.ui.ProfileActionCallback

/** Floating panel with the recording controls and a bottom sheet with the recording details. */
class RecordingFloatingPanel(
    context: Context,
    attrs: AttributeSet
) : CoordinatorLayout(context, attrs) {

    /** Main binding for the recording panel layout. */
    lateinit var binding: RecordingFloatingPanelBinding

    /** Callback interface for recording panel actions. */
    private lateinit var recordingPanelInterface: ProfileActionCallback

    /** Internal listener for panel size changes. */
    private var onPanelSizeChangedListener: IndexSelectionCallbacks? = null

    /** Bottom sheet controller used for expand/collapse state. */
    private var bottomSheet: BottomSheetBehavior<*>? = null

    /** Callback shared with the recording details panel. */
    private val bottomSheetCallback = RecordingFloatingPanelBottomSheetCallback(this)

    /** Initializes the BottomSheetBehavior and sets it to collapsed state. */
    private fun setupBottomSheet() {
        // BottomSheetBehavior.from throws IllegalArgumentException if the container's layout
        // params are not CoordinatorLayout params that carry a BottomSheetBehavior.
        bottomSheet =
            BottomSheetBehavior.from(binding.bottomSheetContainer)
        bottomSheet?.isHideable = false
        bottomSheet?.let { collapseBottomSheet(it) }
    }

    /** Resets the recording panel to collapsed state. */
    fun resetPanel() {
        binding.recordingPanelDetails.removeBottomSheetCallback()
        binding.recordingPanelDetails.collapseSheet()
        // This is the reverse of enableBottomSheet, which reattaches the same callback instance
        // before expanding both sheets.
        bottomSheet?.let { collapseBottomSheet(it) }
    }

    /** Enables the bottom sheet after it has been shown. */
    fun enableBottomSheet() {
        // The same bottomSheetCallback instance that bindView received is registered again, so a
        // later resetPanel removes exactly this one.
        binding.recordingPanelDetails.setBottomSheetCallback(bottomSheetCallback)
        bottomSheet?.let { expandBottomSheet(it) }
        binding.recordingPanelDetails.expandSheet()
    }

    /**
     * Initializes the floating panel with recording UI logic.
     *
     * @param recordingPanelInterface Interface to handle recording panel actions
     * @param onPanelSizeChangedInterface Callback to respond to panel size changes
     */
    fun initialize(
        recordingPanelInterface: ProfileActionCallback,
        onPanelSizeChangedInterface: IndexSelectionCallbacks
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // binding exists only after initialize. Calling any other method first throws
        // UninitializedPropertyAccessException.
        binding = RecordingFloatingPanelBinding.inflate(inflater, this, true)
        this.recordingPanelInterface = recordingPanelInterface
        onPanelSizeChangedListener = onPanelSizeChangedInterface
        // setupBottomSheet reads binding, so it must run after inflation.
        setupBottomSheet()
        binding.newRecordingButton.setOnClickListener {
            onNewRecordingClick(recordingPanelInterface, it)
        }
        binding.startRecordingButton.setOnClickListener {
            onStartClick(recordingPanelInterface, it)
        }
        binding.resumeButton
            .setOnClickListener {
                // The behaviour follows the handler, not the button name: this calls onCancel and
                // then shows the paused state.
                onPauseClick(this, recordingPanelInterface, it)
            }
        binding.pauseRecordingButton
            .setOnClickListener {
                // This calls onClose and then shows the resume/finish layout.
                onResumeClick(this, recordingPanelInterface, it)
            }
        binding.stopButton
            .setOnClickListener {
                onStopClick(recordingPanelInterface, it)
            }
        // The details panel is bound after this panel's sheet is set up, and it shares the same
        // callback instance.
        binding.recordingPanelDetails.bindView(
            recordingPanelInterface,
            bottomSheetCallback
        )
        binding.finishButton.setOnClickListener {
            onFinishClick(
                recordingPanelInterface,
                it
            )
        }
    }

    /**
     * Updates the distance shown in the panel.
     *
     * @param totalDistance Total distance traveled
     * @param averageDistance passed on to the details panel
     */
    fun updateProgress(totalDistance: Float, averageDistance: Float) {
        binding.recordingPanelDetails.setDistance(totalDistance, averageDistance)
    }

    fun isBottomSheetExpanded(): Boolean {
        // This returns false before initialize, while bottomSheet is still null.
        return bottomSheet?.let { isSheetExpanded(it) } ?: false
    }

    /** Resets all recording statistics in the bottom sheet. */
    fun clearStats() {
        binding.recordingPanelDetails.resetStats()
    }

    /** Sets duration of recording. */
    fun setRecordingDuration(durationMillis: Long) {
        binding.recordingPanelDetails.setRecordingDuration(durationMillis)
    }

    /**
     * Updates the current location with latitude, longitude, and altitude.
     *
     * @param latitude Decimal latitude of current location
     * @param longitude Decimal longitude of current location
     * @param altitude Meters above sea level
     */
    fun updateCurrentLocation(latitude: Double, longitude: Double, altitude: Double) {
        // Position updates that arrive while the sheet is collapsed are dropped, not queued.
        if (isBottomSheetExpanded()) {
            binding.recordingPanelDetails.showPosition(latitude, longitude, altitude)
        }
    }

    /**
     * Shows the pause button and hides the start button and the resume/finish layout.
     */
    fun showPausedState() {
        show(binding.pauseRecordingButton)
        hide(binding.startRecordingButton)
        hide(binding.resumeFinishLayout)
    }

    /**
     * Shows the start button, hides the others and clears the statistics.
     */
    fun showRecordingState() {
        show(binding.startRecordingButton)
        hide(binding.pauseRecordingButton)
        hide(binding.resumeFinishLayout)
        // Duration and distance are reset to formatted zeros for the new session.
        clearStats()
    }

    /**
     * Shows the "no position" message if the panel is expanded.
     */
    fun showNoPosition() {
        // The "no position" text only replaces the position while the sheet is expanded.
        if (isBottomSheetExpanded()) {
            binding.recordingPanelDetails.showNoPosition()
        }
    }

    /**
     * Shows the resume/finish layout and hides the start and pause buttons.
     */
    fun showFinishedState() {
        show(binding.resumeFinishLayout)
        hide(binding.startRecordingButton)
        hide(binding.pauseRecordingButton)
    }

    companion object {
        @JvmStatic fun onNewRecordingClick(
            recordingPanelInterface: ProfileActionCallback,
            view: View?
        ) {
            recordingPanelInterface.onSave()
        }

        @JvmStatic fun onStartClick(
            recordingPanelInterface: ProfileActionCallback,
            view: View?
        ) {
            recordingPanelInterface.onRetry()
        }

        @JvmStatic fun onPauseClick(
            recordingFloatingPanel: RecordingFloatingPanel,
            recordingPanelInterface: ProfileActionCallback,
            view: View?
        ) {
            recordingPanelInterface.onCancel()
            recordingFloatingPanel.showPausedState()
        }

        @JvmStatic fun onResumeClick(
            recordingFloatingPanel: RecordingFloatingPanel,
            recordingPanelInterface: ProfileActionCallback,
            view: View?
        ) {
            recordingPanelInterface.onClose()
            recordingFloatingPanel.showFinishedState()
        }

        @JvmStatic fun onStopClick(
            recordingPanelInterface: ProfileActionCallback,
            view: View?
        ) {
            recordingPanelInterface.onBack()
        }

        @JvmStatic fun onFinishClick(
            recordingPanelInterface: ProfileActionCallback,
            view: View?
        ) {
            recordingPanelInterface.onDelete()
        }
    }
}
