package eu.ixmero.kompass.view.views

import android.content.Context
import android.location.Location
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.RecordingPanelDetailsBinding
import extensions.collapseBottomSheet
import extensions.expandBottomSheet
import app.map.ui.ProfileActionCallback
import app.util.FormatUtils

/** Bottom sheet panel that shows the details of the current recording. */
class RecordingPanelDetails(context: Context, attrs: AttributeSet) :
    CoordinatorLayout(context, attrs) {

    /**
     * binding is set only in bindView. RecordingFloatingPanel.initialize calls bindView after its
     * own inflation.
     */
    lateinit var binding: RecordingPanelDetailsBinding

    /** Bottom sheet controller used for expand/collapse state. */
    private var bottomSheet: BottomSheetBehavior<*>? = null

    /** Callback registered on the bottom sheet. */
    private lateinit var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback

    /** Interface link to recording panel callback events. */
    lateinit var recordingPanelInterface: ProfileActionCallback

    /**
     * Sets up the bottom sheet with the given callback and collapses it.
     *
     * @param callback callback registered on the bottom sheet
     */
    private fun setBottomSheet(callback: BottomSheetBehavior.BottomSheetCallback) {
        // BottomSheetBehavior.from throws IllegalArgumentException if bottomSheetLayout has no
        // BottomSheetBehavior in its CoordinatorLayout params.
        bottomSheet =
            BottomSheetBehavior.from(binding.bottomSheetLayout)
        bottomSheetCallback = callback
        bottomSheet?.addBottomSheetCallback(callback)
        // Fails if the interface has not been set yet
        recordingPanelInterface

        bottomSheet?.let { collapseBottomSheet(it) }
    }

    private fun setCurrentAltitude(altitude: Double) {
        // Altitude is narrowed to Float before formatting. About seven significant digits remain,
        // which is enough for metre values.
        binding.tvAltitude.text =
            FormatUtils.formatAltitude(altitude.toFloat(), context)
    }

    /** Collapses the bottom sheet. */
    fun collapseSheet() {
        bottomSheet?.let { collapseBottomSheet(it) }
    }

    /** Expands the bottom sheet. */
    fun expandSheet() {
        bottomSheet?.let { expandBottomSheet(it) }
    }

    /**
     * Inflates the layout and sets up the bottom sheet.
     *
     * @param recordingPanelInterface Interface link to recording panel callback events.
     * @param bottomSheetCallback callback registered on the bottom sheet
     */
    fun bindView(
        recordingPanelInterface: ProfileActionCallback,
        bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = RecordingPanelDetailsBinding.inflate(inflater, this, true)
        this.recordingPanelInterface = recordingPanelInterface
        setBottomSheet(bottomSheetCallback)
    }

    /**
     * Shows the total distance.
     *
     * @param totalDistance Total distance recorded so far
     * @param avgDistance not shown
     */
    fun setDistance(totalDistance: Float, avgDistance: Float) {
        binding.tvDistance.text =
            FormatUtils.formatDistance(totalDistance, context)
    }

    /** Removes the registered callback from the bottom sheet. */
    fun removeBottomSheetCallback() {
        // The argument is evaluated only when bottomSheet is non-null. setBottomSheet assigns
        // bottomSheet and bottomSheetCallback together, so this never reads the lateinit before it
        // is set.
        bottomSheet?.removeBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * Resets displayed statistics of the track.
     *
     * This method clears the duration and distance views to prepare for a new session.
     */
    fun resetStats() {
        // The statistics are shown as the formatted zero duration and zero distance, not as blank
        // text.
        binding.tvDuration.text =
            FormatUtils.formatDuration(0L, context)
        binding.tvDistance.text =
            FormatUtils.formatDistance(0f, context)
    }

    /**
     * Updates the displayed geographic position and altitude of the user.
     *
     * @param latitude Latitude of the current location
     * @param longitude Longitude of the current location
     * @param altitude Altitude in meters above sea level
     */
    fun showPosition(latitude: Double, longitude: Double, altitude: Double) {
        binding.tvPosition.setTextColor(
            ContextCompat.getColor(context, 2131099842)
        )
        // FORMAT_MINUTES yields degrees and decimal minutes separated by a colon, with a leading
        // "-" for south or west. For example, 47.5 becomes "47:30", which is shown as "47°30".
        val lat = Location.convert(latitude, Location.FORMAT_MINUTES).replace(":", "\u00b0")
        val lon = Location.convert(longitude, Location.FORMAT_MINUTES).replace(":", "\u00b0")
        binding.tvPosition.text = binding.tvPosition.context.getString(2131952850, lat, lon)
        setCurrentAltitude(altitude)
    }

    /**
     * Shows the position as not available.
     */
    fun showNoPosition() {
        val gpsRedColor =
            ContextCompat.getColor(binding.tvPosition.context, 2131099851)
        binding.tvPosition.setTextColor(gpsRedColor)
        // The altitude is not cleared, so the last altitude stays visible while the position is
        // shown as unavailable.
        binding.tvPosition.text = binding.tvPosition.context.getString(2131952820)
    }

    /**
     * Returns the peek height of the bottom sheet.
     *
     * @return peek height or 0 if the bottom sheet is not set up
     */
    fun getPeekHeight(): Int = bottomSheet?.peekHeight ?: 0

    /**
     * Sets a callback to be notified of changes in the bottom sheet state.
     *
     * @param nestedBottomSheetCallback the [BottomSheetBehavior.BottomSheetCallback] that will
     *   receive callback events
     */
    fun setBottomSheetCallback(
        nestedBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback
    ) {
        // The stored callback is replaced, so a later removeBottomSheetCallback passes only this
        // latest instance.
        bottomSheetCallback = nestedBottomSheetCallback
        bottomSheet?.addBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * Updates the displayed recording duration.
     */
    fun setRecordingDuration(durationSeconds: Long) {
        binding.tvDuration.text =
            FormatUtils.formatDuration(durationSeconds, context)
    }
}
