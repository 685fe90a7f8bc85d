/*
 * Adds tour recording on top of the planning map screen. It draws the recorded track as a line
 * plus an outline, and keeps a one-second duration display running. It reacts to recorder and
 * live-tracking events posted on the event bus and offers to resume an unfinished tour. When a
 * recording ends it hands the track to the save screen and handles what comes back. The shared
 * state is recordedTour, resumePending, the two polylines and timerHandler, and the recorder
 * reached through tracker() decides which buttons and overlay are shown.
 */
package app.poi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.view.MainView
import app.view.BaseView
import app.dialog.LiveTrackingDialog
import app.dialog.TourRecordingCallbacks
import app.events.LiveTrackingActiveEvent
import app.events.LiveTrackingInactiveEvent
import app.events.LiveTrackingLocationEvent
import app.events.LocationAvailabilityEvent
import app.events.RecordingIdleEvent
import app.events.RecordingResumeEvent
import app.events.RecordingStartedEvent
import app.events.RecordingStateEvent
import app.events.TourLocationEvent
import app.logging.Logger
import app.map.ui.InputDialog
import app.map.ui.ProfileActionCallback
import app.ui.extensions.ViewUtils
import util.Navigator as AppNavigator
import app.util.DeviceUtils
import app.util.isPowerSaveModeOn
import app.ui.extensions.hide
import app.ui.extensions.show
import app.util.GeoUtils
import app.util.RouteUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mapbox.mapboxsdk.annotations.Polyline
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.db_models.CollectionItemDb
import eu.ixmero.kompass.model.db_models.LocationDb
import eu.ixmero.kompass.model.db_models.TourDb
import eu.ixmero.kompass.view.activity.tours.SaveTourActivity
import org.greenrobot.eventbus.Subscribe

abstract class TourRecordingFragment<V : BaseView, P : MainView> : TourPlanningFragment2<V, P>(), TourRecordingCallbacks, ProfileActionCallback {

    /**
     * drawRoute always sets this and trackOutlinePolyline together, and clearPolylines always
     * clears them together. A null trackPolyline is read as "no track drawn yet" by
     * updateRouteOverlay and the TourLocationEvent handler.
     */
    private var trackPolyline: Polyline? = null
    private var trackOutlinePolyline: Polyline? = null
    /**
     * Non-null only while a tick chain may be scheduled. stopTimer sets it to null, so a running
     * tick's postDelayed call does nothing and the chain ends.
     */
    private var timerHandler: Handler? = null
    /**
     * Tour supplied from outside through resumeRecording, or reloaded from the presenter, for
     * showing a tour when the tracker is not recording. Its isValid flag is checked before it is
     * reused.
     */
    private var recordedTour: TourDb? = null
    /**
     * Set when the resume dialog opens before the map exists, so that updateRouteOverlay draws the
     * stored tour once onMapReady runs.
     */
    private var resumePending: Boolean = false
    /**
     * Kept so the dialog can be dismissed if a recording is started or resumed by some other path
     * while it is open.
     */
    private var resumeDialog: InputDialog? = null

    /**
     * Registered with an empty result callback. It is used only to open the system location
     * settings, and the result is ignored.
     */
    private var activityLauncher: ActivityResultLauncher<Intent>? = null

    // Updates the displayed duration once per second while recording and not paused
    private val timerTick: Runnable = object : Runnable {
        // The tick chain stops by itself when the tracker is not recording. When the tracker is
        // paused, one final tick writes the frozen duration and the chain stops. Otherwise the
        // tick reposts itself every 1000 ms.
        override fun run() {
            if (!tracker().isRecording()) {
                stopTimer()
                return
            }
            if (!tracker().isPaused()) {
                setDisplayedDuration(tracker().getDuration())
                timerHandler?.postDelayed(this, 1000L)
            } else {
                setDisplayedDuration(tracker().getDuration())
                stopTimer()
            }
        }
    }

    /**
     * Overridable entry point, reached from onFinishRecording, that by default hands a started
     * recording to the save screen.
     */
    open fun restoreSavedTour() {
        handleSaveTourResult()
    }

    fun refreshActionButtons() {
        hideMapActions()

    }

    /**
     * Drops the held tour and any pending resume, removes the track lines, and sets the buttons
     * from the tracker state. It then stops the tick chain and blanks the bar's stats.
     */
    fun discardRecording() {
        recordedTour = null
        resumePending = false
        clearPolylines()
        refreshRecordingState()
        stopTimer()
        resetRecordingDuration()
    }

    /**
     * While recording, stopping needs confirmation. On submit it stops the recording service,
     * stops and discards the track through resetTourState, restores the normal map UI and removes
     * the lines. When not recording, it only leaves the recording UI.
     */
    override fun onSave() {
        if (tracker().isRecording()) {
            object : InputDialog(startScreenActivity(), R.string.stop_recording_title, R.string.stop_recording_message,
                    R.string.stop_recording, R.string.cancel, false) {
                override fun closeDialog() {
                    super.closeDialog()
                    dismiss()
                }

                override fun submitText(inputValue: String) {
                    super.submitText(inputValue)
                    AppNavigator.stopRecordingService(requireActivity())
                    resetTourState()
                    stopLiveTrackingUi()
                    clearPolylines()
                }
            }.show()
        } else {
            stopLiveTrackingUi()
        }
    }

    override fun onCancel() {
        resetRecordingState()
    }

    /**
     * While the recording bar is visible, back goes to the stop flow and the event is consumed.
     */
    override fun handleBackPress(): Boolean {
        if (binding().recordingBar.isShown) {
            onSave()
            return true
        }
        return super.handleBackPress()
    }

    override fun refresh() {
        logScreen("map_record")
        hideMapActions()
    }

    /**
     * The launcher must be registered before the fragment starts, so it is set up here rather than
     * when the settings dialog opens.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        ViewUtils.setClickAction(binding().liveTrackingButton) { checkLiveTrackingPermission() }
        activityLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()) { }
    }

    /**
     * The lines are removed while the screen is hidden. Because trackPolyline becomes null,
     * updateRouteOverlay in onScreenShown draws them again.
     */
    override fun onScreenHidden() {
        super.onScreenHidden()
        clearPolylines()
        stopTimer()
    }

    override fun onRetry() {
        onRecordButtonClicked()
    }

    override fun onStopLiveTracking() {
        liveTracking().stop()
    }

    override fun onFinishRecording() {
        restoreSavedTour()
    }

    override fun onPauseRecording() {
        pauseRecordingOnStop()
    }

    /**
     * Calls the presenter only when no tour is held or the held one reports isValid false.
     */
    private fun refreshRecordedTour() {
        if (recordedTour == null || !recordedTour!!.isValid) {
            recordedTour = presenter().getRecordedTour()
        }
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        super.onMapReady(mapboxMap)
        updateRouteOverlay()
    }

    /**
     * A held tour that is no longer valid is reported to Crashlytics, dropped, and reloaded
     * through the presenter.
     */
    override fun onScreenShown() {
        super.onScreenShown()
        if (recordedTour != null && !recordedTour!!.isValid) {
            FirebaseCrashlytics.getInstance().recordException(
                    IllegalStateException("tourDb not valid. Record active - " + tracker().isRecording()))
            recordedTour = null
            presenter().loadUnfinishedTour()
        }
        // With no recording and no tour held, the presenter is asked for an unfinished tour. While
        // recording, the stats and timer are brought up to date instead.
        if (!tracker().isRecording() && recordedTour == null) {
            presenter().loadUnfinishedTour()
        }
        else if (tracker().isRecording()) {
            setRecordingStats(tracker().getDistance(), tracker().getUpAltitude(), tracker().getDownAltitude())
            resumeTimerIfRecording()
            presenter().hideStartNavigationButton()
        }
        updateLiveTrackingButton()
        updateButtonsForState()
        updateRouteOverlay()
    }

    /**
     * The first branch serves a resume that was requested before the map was ready: it draws the
     * stored tour's points and stats once and clears the flag. Otherwise it draws only when no
     * line exists, using the tracker's live points while recording and the stored tour otherwise.
     */
    private fun updateRouteOverlay() {
        if (resumePending && recordedTour != null && trackPolyline == null) {
            resumePending = false
            drawRoute(recordedTour!!.points)
            showTourStats(recordedTour)
            return
        }

        if (trackPolyline == null) {
            if (tracker().isRecording()) {
                drawRoute(tracker().getPoints())
            } else if (recordedTour != null) {
                showTourStats(recordedTour)
                drawRoute(recordedTour!!.points)
            }
        }
    }

    private fun updateLiveTrackingButton() {
        if (liveTracking().isActive()) {
            showLiveTrackingActive()
        } else {
            showLiveTrackingInactive()
        }
    }

    /**
     * A paused recording still counts as recording, so isPaused is only consulted inside the
     * recording branch.
     */
    private fun updateButtonsForState() {
        if (tracker().isRecording()) {
            if (tracker().isPaused()) {
                showPausedRecordingButtons()
            } else {
                showRecordingButtons()
            }
        } else {
            showIdleButtons()
        }
    }

    /**
     * If the tracker is already recording, the given tour is only stored and the overlay
     * refreshed. Otherwise a resume prompt opens with two outcomes. closeDialog gives recordedTour
     * back to the tracker and then calls finishTour, which stops the recording and opens the
     * result. submitText starts a fresh recording through checkPermissionsAndStart and drops the
     * stored tour.
     */
    fun resumeRecording(tour: TourDb?) {
        this.recordedTour = tour
        if (!tracker().isRecording()) {
            dismissResumeDialog()
            resumePending = true
            resumeDialog = object : InputDialog(startScreenActivity(), 0, R.string.record_resumed,
                    R.string.resume_tour, R.string.resume_tour_stop, false) {
                override fun closeDialog() {
                    super.closeDialog()
                    resumeDialog = null
                    // Guards against the prompt closing after a recording already began elsewhere;
                    // that case is logged and nothing else is done.
                    if (tracker().isRecording()) {
                        FirebaseCrashlytics.getInstance().recordException(
                                IllegalStateException("Not Resuming already resumed recording"))
                        return
                    }
                    refreshRecordedTour()
                    tracker().resume(recordedTour!!)
                    finishTour()
                }

                override fun submitText(inputValue: String) {
                    super.submitText(inputValue)
                    binding().recordingBar.showFinishedState()
                    checkPermissionsAndStart()
                    recordedTour = null
                    resumeDialog = null
                }
            }
            // The dialog is not cancelable, so only its two callbacks can end it.
            resumeDialog!!.setCancelable(false)
            resumeDialog!!.show()
            // With the map ready, the tour is drawn at once and the pending flag is cleared.
            // Without it, onMapReady draws the tour through updateRouteOverlay.
            if (mapboxMap() != null) {
                resumePending = false
                clearPolylines()
                drawRoute(recordedTour!!.points)
                showTourStats(recordedTour)
            }
        } else {
            updateRouteOverlay()
        }
    }

    fun showCollectionItem(item: CollectionItemDb?) {
        if (item != null) {
            startScreenActivity().openCollectionItem(item)
        }
    }

    @Subscribe
    fun onEvent(e: RecordingStateEvent) {
        if (liveTracking().isTracking() || !tracker().isRecording()) {
            return
        }
    }

    @Subscribe
    fun onEvent(e: LocationAvailabilityEvent) {
        // When a location is available, the map is centred on the tracker's last fix, altitude
        // included.
        if (!e.isAvailable()) {//got no location
            showLocationUnavailable()
        } else {
            val location = tracker().getLastLocation()
            if (location != null) moveToLocation(location.latitude, location.longitude, location.altitude)
        }
    }

    /**
     * A resume arriving while the prompt is still open is logged and the prompt is closed. The
     * timer then restarts if the tracker reports recording.
     */
    @Subscribe
    fun onEvent(e: RecordingResumeEvent?) {
        if (resumeDialog != null) {
            FirebaseCrashlytics.getInstance().recordException(
                    IllegalStateException("Resume record dialog was displayed"))
            dismissResumeDialog()
        }
        resumeTimerIfRecording()
    }

    /**
     * Same prompt cleanup as for a resume, after switching the bar to its recording buttons.
     */
    @Subscribe
    fun onEvent(e: RecordingStartedEvent?) {
        showRecordingButtons()
        if (resumeDialog != null) {
            FirebaseCrashlytics.getInstance().recordException(
                    IllegalStateException("Resume record dialog was displayed"))
            dismissResumeDialog()
        }
    }

    @Subscribe
    fun onEvent(e: RecordingIdleEvent?) {
        showIdleButtons()
    }

    @Subscribe
    fun onEvent(e: LiveTrackingLocationEvent) {
        // While recording without live tracking, this event is ignored. That leaves the
        // TourLocationEvent handler as the one in this class that passes locations on in that
        // state.
        if (!liveTracking().isTracking() && tracker().isRecording()) {
            return
        }
        Logger.debug("LiveTrackingLocationChanged")
        val location = e.location
        super.onLocationChanged(location)
    }

    @Subscribe
    fun onEvent(e: LiveTrackingActiveEvent) {
        showLiveTrackingActive()
    }

    @Subscribe
    fun onEvent(e: LiveTrackingInactiveEvent) {
        showLiveTrackingInactive()
    }

    /**
     * Lines appear only once the tracker has at least two points. At two points with no line yet,
     * both points are drawn. At a third point, only that last point is appended to the outline and
     * then to the track, and the stats are refreshed.
     */
    @Subscribe
    fun onEvent(e: TourLocationEvent) {
        Logger.info("TourLocationChanged")
        val location = e.location
        super.onLocationChanged(location)
        if (tracker().getPoints().size > 1) {
            if (trackPolyline == null) {
                drawRoute(tracker().getPoints())
            } else { //else just add to polylines
                // The last element is cast to LocationDb to read its coordinates.
                val tourItem = tracker().getPoints()[tracker().getPoints().size - 1] as LocationDb
                trackOutlinePolyline?.addPoint(LatLng(tourItem.latitude, tourItem.longitude))
                trackPolyline?.addPoint(LatLng(tourItem.latitude, tourItem.longitude))
            }
            setRecordingStats(tracker().getDistance(), tracker().getUpAltitude(), tracker().getDownAltitude())
        }
    }

    /**
     * Does nothing on null, empty input or a missing map, and leaves both line fields unchanged in
     * that case.
     */
    private fun drawRoute(locations: List<LocationDb>?) {
        if (locations == null || locations.isEmpty() || mapboxMap() == null) {
            return
        }
        trackPolyline = GeoUtils.addTrackPolyline(mapboxMap(), RouteUtils.toLatLngList(locations), context)
        trackOutlinePolyline = GeoUtils.addTrackOutlinePolyline(mapboxMap(), RouteUtils.toLatLngList(locations),
                context)
    }

    /**
     * Full teardown after the save screen returns. It removes every polyline on the map, not only
     * the two track lines, stops the tracker and its service, and blanks the stats. Location
     * updates keep running while live tracking is active.
     */
    private fun resetMap() {
        recordedTour = null
        stopTimer()
        showIdleButtons()
        clearPolylines()

        val map = mapboxMap()
        if (map != null) {
            for (l in map.polylines) {
                map.removePolyline(l)
            }
        }
        resetRecordingDuration()
        tracker().stopRecording()

        AppNavigator.stopRecordingService(requireActivity())
        if (!liveTracking().isActive()) {
            locationUpdates().stopUpdates()
        }
    }

    /**
     * Order of checks: login first. Then the system power-save mode, then the isPowerSaveModeOn
     * check, and only then the start. Each warning dialog can still continue to
     * startRecordingAfterPermission through closeDialog.
     */
    private fun checkPermissionsAndStart() {
        if (!presenter().isLoggedIn()) {
            promptLogin()
            return
        }
        val pm = requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
        if (pm.isPowerSaveMode) {
            showPowerSaveWarning()
        } else if (isPowerSaveModeOn(requireContext())) {
            showBatteryOptimizationWarning()
        } else {
            startRecordingAfterPermission()
        }
    }

    /**
     * Without location permission, the activity is asked to request it and nothing starts here.
     */
    private fun startRecordingAfterPermission() {
        if (DeviceUtils.hasLocationPermission(context)) {
            AppNavigator.startRecordingService(context)
            showRecordingButtons()
            startTimer()
        } else {
            startScreenActivity().requestRecordingLocationPermission()
        }
    }

    /**
     * The key returned by stopRecording is passed straight to discardTour, so the stopped track is
     * thrown away.
     */
    private fun resetTourState() {
        val trackId = tracker().stopRecording()
        tracker().discardTour(trackId)
        refreshMap()
    }

    /**
     * Removes all polylines on the map, then clears the two track fields. clearPolylines then
     * finds nothing left to remove.
     */
    private fun clearRouteAndPolylines() {
        val map = mapboxMap()
        if (map != null) {
            for (l in map.polylines) {
                map.removePolyline(l)
            }
        }
        clearPolylines()
    }

    /**
     * Each line is removed from the map when the map exists. Each field is nulled either way, so
     * the next draw creates fresh lines.
     */
    private fun clearPolylines() {
        if (trackPolyline != null) {
            trackPolyline?.let { mapboxMap()?.removePolyline(it) }
            trackPolyline = null
        }
        if (trackOutlinePolyline != null) {
            trackOutlinePolyline?.let { mapboxMap()?.removePolyline(it) }
            trackOutlinePolyline = null
        }
    }

    private fun dismissResumeDialog() {
        if (resumeDialog != null) {
            resumeDialog!!.dismiss()
            resumeDialog = null
        }
    }

    /**
     * Only the distance and the upward altitude reach the bar.
     */
    private fun setRecordingStats(distance: Float, up: Float, down: Float) {
        binding().recordingBar.updateProgress(distance, up)
    }

    private fun resumeTimerIfRecording() {
        if (tracker().isRecording()) {
            startTimer()
        }
    }

    /**
     * Any earlier chain is cancelled first, so at most one chain ticks. Posting without delay
     * updates the display at once, and later ticks follow every second.
     */
    private fun startTimer() {
        timerHandler?.removeCallbacks(timerTick)
        timerHandler = Handler(Looper.getMainLooper())
        timerHandler!!.post(timerTick)
        onRecordingTimerStarted()
    }

    private fun stopTimer() {
        timerHandler?.removeCallbacks(timerTick)
        timerHandler = null
    }

    private fun resetRecordingDuration() {
        clearRecordingTimer()
    }

    private fun clearRecordingTimer() {
        binding().recordingBar.clearStats()
    }

    /**
     * Resets the tracker and forgets the held tour and the dialog reference, without dismissing
     * the dialog.
     */
    private fun resetRecordingState() {
        tracker().reset()
        recordedTour = null
        resumeDialog = null
    }

    /**
     * Pauses only a started, unpaused recording. Stopping the tick chain leaves the last shown
     * duration in place.
     */
    private fun pauseRecordingOnStop() {
        if (tracker().isStarted() && !tracker().isPaused()) {
            tracker().pause()
            stopTimer()
        }
    }

    /**
     * While recording, the bar's stats are cleared right after being set, and the recording
     * buttons are shown.
     */
    private fun refreshRecordingState() {
        setRecordingStats(tracker().getDistance(), tracker().getUpAltitude(), tracker().getDownAltitude())
        if (tracker().isRecording()) {
            clearRecordingTimer()
            showRecordingButtons()
        } else {
            showIdleButtons()
        }
    }

    /**
     * Only a started recording is handled. A null key tears down the lines and shows the error
     * dialog, which also discards the track. Otherwise the tracker is paused before the save
     * screen reads its duration and end time. An empty key opens nothing.
     */
    private fun handleSaveTourResult() {
        if (tracker().isStarted()) {
            val trackId = tracker().getTourKey()
            if (trackId == null) {
                clearRouteAndPolylines()
                showErrorDialog(R.string.error_unexpected_error)
                return
            }
            if (!tracker().isPaused()) {
                tracker().pause()
            }
            if (!TextUtils.isEmpty(trackId)) {
                openSaveTourActivity(trackId)
            }
        }
    }

    /**
     * Only the collapsed and expanded states change the overlay. Dragging, settling and other
     * states leave it as it is.
     */
    override fun applyBottomSheetState(state: Int) {
        when (state) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                setOverlayVisibility(View.GONE)
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                setOverlayVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Without GPS enabled, only the settings prompt is shown and recording does not start.
     */
    private fun onRecordButtonClicked() {
        if (!tracker().isRecording()) {
            logEvent("map_record_btn_start")
            if (DeviceUtils.isGpsEnabled(requireContext())) {
                checkPermissionsAndStart()
                // The timer starts here only if the tracker already reports recording. Because
                // startTimer replaces any running chain, this cannot double the ticks.
                resumeTimerIfRecording()
            } else {
                showLocationSettingsDialog()
            }
        }
    }

    /**
     * isRecording is read before stopRecording, because stopping changes it. The recording service
     * is stopped only when a recording was running.
     */
    private fun finishTour() {
        recordedTour = null
        stopTimer()
        val recording = tracker().isRecording()
        showIdleButtons()
        clearRouteAndPolylines()
        resetRecordingDuration()
        if (recording) AppNavigator.stopRecordingService(requireActivity())
        if (!liveTracking().isActive()) locationUpdates().stopUpdates()
        val trackId = tracker().stopRecording()
        // A null key shows the error dialog, which stops the service and discards the track, and
        // onTourFinished is skipped.
        if (trackId == null) {
            showErrorDialog(R.string.error_unexpected_error)
            return
        }
        onTourFinished()
        if (!TextUtils.isEmpty(trackId)) {
            // While navigating, the recorded tour opens together with the navigation item's id. If
            // no navigation item exists, nothing is opened.
            if (startScreenActivity().isNavigating()) {
                val navigationTour = startScreenActivity().getNavigationItem()
                if (navigationTour != null) AppNavigator.openRecordedTourWithNavigation(requireActivity(), trackId,
                        navigationTour.id)
            }
            else AppNavigator.openRecordedTour(requireActivity(), trackId)
        }
    }

    /**
     * Passes the key, duration, end time, result flag and, when navigating, the navigation item's
     * id. onActivityResult matches the reply by SAVE_TOUR_ACTIVITY_RESULT_CODE.
     */
    private fun openSaveTourActivity(trackId: String) {
        val intent = Intent(activity, SaveTourActivity::class.java)
        intent.putExtra("tour_key", trackId)
        intent.putExtra("tour_duration", tracker().getDuration())
        intent.putExtra("tour_end_time", tracker().getEndTime())
        intent.putExtra("save_tour_activity_is_for_result", true)
        if (startScreenActivity().isNavigating()) {
            val navigationTour = startScreenActivity().getNavigationItem()
            if (navigationTour != null) intent.putExtra("isRecordingWithNavigation_key", navigationTour.id)
        }
        startActivityForResult(intent, SAVE_TOUR_ACTIVITY_RESULT_CODE)
    }

    /**
     * OK and any other result code reset and refresh the map. Canceled asks first whether to
     * discard the unsaved tour.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SAVE_TOUR_ACTIVITY_RESULT_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    resetMap()
                    refreshMap()
                }
                Activity.RESULT_CANCELED -> {
                    val resetDialog: InputDialog = object : InputDialog(getActivity(), 0, R.string.discard_unsaved_tour,
                            R.string.discard, R.string.cancel, false) {
                        // Closing this dialog discards the track, resets the map and refreshes it.
                        override fun closeDialog() {
                            super.closeDialog()
                            resetTourState()
                            resetMap()
                            refreshMap()
                        }

                        // Submitting keeps the tour and only puts the bar into its finished state.
                        override fun submitText(inputValue: String) {
                            super.submitText(inputValue)
                            binding().recordingBar.showFinishedState()
                        }
                    }
                    resetDialog.show()
                }
                else -> {
                    resetMap()
                    refreshMap()
                }
            }
        }
    }

    override fun onLiveTrackingClicked() {
        closePopups()
        checkLiveTrackingPermission()
    }

    /**
     * An empty name is ignored. Otherwise the name is saved, tracking is enabled, the service
     * starts with that name, and the presenter refreshes its state.
     */
    override fun onLiveTrackingNameSubmit(userName: String) {
        if (!TextUtils.isEmpty(userName)) {
            presenter().saveLiveTrackingUserName(userName)
            presenter().enableLiveTracking()
            logEvent("map_record_btn_live")
            AppNavigator.startLiveTrackingService(userName, requireActivity())
            presenter().refreshLiveTrackingState()
        }
    }

    /**
     * The dialog gets the current live-tracking time and the stored user name, or an empty string
     * when the presenter returns null.
     */
    private fun checkLiveTrackingPermission() {
        if (!presenter().isLoggedIn()) {
            requestLogin()
            return
        }
        if (DeviceUtils.hasLocationPermission(context)) {
            val fragment =
                    LiveTrackingDialog.newInstance(
                            liveTracking().liveTrackingTime.toLong(),
                            presenter().getLiveTrackingUserName() ?: "")
            fragment.show(childFragmentManager, "Live.Tracking.Fragment.Tag")
        } else {
            startScreenActivity().requestLiveTrackingLocationPermission()
        }
    }

    /**
     * closeDialog continues recording despite the warning. submitText opens the battery settings
     * instead and leaves the recording unstarted.
     */
    private fun showPowerSaveWarning() {
        val warningDialog: InputDialog = object : InputDialog(requireActivity(), R.string.power_save_warning_message,
                R.string.power_save_warning_title, R.string.continue_, R.string.cancel, false) {
            override fun closeDialog() {
                super.closeDialog()
                startRecordingAfterPermission()
                dismiss()
            }

            override fun submitText(inputValue: String) {
                super.submitText(inputValue)
                AppNavigator.openBatterySettings(requireActivity())
                dismiss()
            }
        }
        warningDialog.show()
    }

    /**
     * Same choices as showPowerSaveWarning, shown for the second battery check in
     * checkPermissionsAndStart.
     */
    private fun showBatteryOptimizationWarning() {
        val warningDialog: InputDialog = object : InputDialog(requireActivity(), R.string.power_save_warning_message,
                R.string.power_save_warning_title, R.string.continue_, R.string.cancel, false) {
            override fun closeDialog() {
                super.closeDialog()
                startRecordingAfterPermission()
                dismiss()
            }

            override fun submitText(inputValue: String) {
                super.submitText(inputValue)
                AppNavigator.openBatterySettings(requireActivity())
                dismiss()
            }
        }
        warningDialog.show()
    }

    /**
     * Not cancelable. Submitting opens the system location settings through activityLauncher, and
     * the recording must then be started again by the user.
     */
    private fun showLocationSettingsDialog() {
        val locationDialog: InputDialog = object : InputDialog(requireActivity(), R.string.record_tour_gps_message,
                R.string.record_tour_gps_title, R.string.go_to_settings, R.string.close,
                false) {
            override fun submitText(inputValue: String) {
                super.submitText(inputValue)
                dismiss()
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                activityLauncher?.launch(intent)
            }
        }
        locationDialog.setCancelable(false)
        locationDialog.show()
    }

    /**
     * Unlike showRecordingButtons, this leaves the recording bar's state unchanged.
     */
    private fun showPausedRecordingButtons() {
        hideMapActions()
        startScreenActivity().refreshRecordingMenu()
    }

    private fun showRecordingButtons() {
        hideMapActions()
        binding().recordingBar.showPausedState()
        startScreenActivity().refreshRecordingMenu()
    }

    /**
     * Does not restore the header or bottom navigation; stopLiveTrackingUi does that.
     */
    private fun showIdleButtons() {
        binding().recordingBar.showRecordingState()
        startScreenActivity().refreshRecordingMenu()
    }

    private fun showLiveTrackingActive() {
        binding().liveTrackingButton.setBackgroundResource(R.drawable.track_on)
    }

    private fun showLiveTrackingInactive() {
        binding().liveTrackingButton.setBackgroundResource(R.drawable.track_off)
    }

    /**
     * Without a tour, all stats and the duration are set to zero.
     */
    private fun showTourStats(tour: TourDb?) {
        tour?.let {
            setRecordingStats(it.distance, it.upAltitude, it.downAltitude)
            setDisplayedDuration(it.duration)
        } ?: run {
            setRecordingStats(0f, 0f, 0f)
            setDisplayedDuration(0)
        }
    }

    private fun setDisplayedDuration(durationSeconds: Long) {
        binding().recordingBar.setRecordingDuration(durationSeconds)
    }

    /**
     * Enters recording mode by hiding the header, the bottom navigation and the map actions, and
     * showing the recording bar.
     */
    private fun hideMapActions() {
        binding().headerView.hide()
        startScreenActivity().hideBottomNavigation()
        ViewUtils.hide(binding().mapActionsLayout)
        binding().recordingBar.show()

        onRecordingModeEntered()
    }

    /**
     * Reverses hideMapActions and then refreshes the map.
     */
    private fun stopLiveTrackingUi() {
        binding().headerView.show()
        ViewUtils.show(binding().mapActionsLayout)
        binding().recordingBar.hide()
        startScreenActivity().showBottomNavigation()
        onRecordingModeLeft()
        refreshMap()
    }

    /**
     * Stops the service and discards the track before the message appears, so each caller ends
     * with no recording.
     */
    private fun showErrorDialog(messageResId: Int) {
        AppNavigator.stopRecordingService(requireActivity())
        resetTourState()
        InputDialog(startScreenActivity(), 0, messageResId, R.string.ok, 0, false).show()
    }

    companion object {
        /**
         * Request code that onActivityResult uses to recognise the save screen's reply.
         */
        private const val SAVE_TOUR_ACTIVITY_RESULT_CODE = 987
    }

}
