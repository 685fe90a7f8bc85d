package app.poi

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.dialog.LiveTrackingCallback
import app.dialog.TourRecordingCallbacks
import app.dialog.TourRecordingMoreActionsDialogFragment
import app.dialog.TourRecordingMoreActionsDialogFragmentInterface
import app.databinding.FragmentMapBinding
import app.map.ui.IndexSelectionCallbacks
import app.map.ui.ProfileActionCallback
import app.presenter.OfflineMapPresenter
import app.service.LiveLocationService
import app.service.LocationTracker
import app.view.BaseView
import app.view.MainView
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import util.Navigator

/**
 * The map screen's part that tour recording (TourRecordingFragment) stands on: the tracker, live
 * tracking and the map's own location updates, the screen's lifecycle steps under the names the
 * recording uses, and the recording panel's and dialogs' actions that the recording leaves to it.
 */
abstract class TourPlanningFragment2<V : BaseView, P : MainView> : AbstractPoiFragment<V, P>(),
    TourRecordingCallbacks, ProfileActionCallback, LiveTrackingCallback,
    TourRecordingMoreActionsDialogFragmentInterface, IndexSelectionCallbacks {

    /** The map's own location updates, which recording stops when it ends. */
    inner class LocationUpdates {
        fun stopUpdates() {
            locationService.setActive(requireContext(), false)
        }
    }

    protected fun tracker(): LocationTracker = tourLocationService

    protected fun liveTracking(): LiveLocationService = liveLocationService

    protected fun locationUpdates(): LocationUpdates = LocationUpdates()

    protected fun presenter(): OfflineMapPresenter = mapBoxPresenter

    protected fun binding(): FragmentMapBinding = binding

    protected fun mapboxMap(): MapboxMap? = mapboxMap

    // ---------------------------------------------------------------------------------------------
    // The screen's steps

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        super.setupViews(view, savedInstanceState)
        binding.recordingBar.initialize(this, this)
        onViewReady(view, savedInstanceState)
    }

    /** The views are set up. */
    open fun onViewReady(view: View, savedInstanceState: Bundle?) {
    }

    override fun onResumeContent() {
        super.onResumeContent()
        onScreenShown()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            onScreenShown()
            if (startRecordingRequested) {
                startRecordingRequested = false
                startRecording()
            }
        } else {
            onScreenHidden()
        }
    }

    /** The screen shows (again). */
    open fun onScreenShown() {
    }

    override fun handleBackPressed(): Boolean = handleBackPress()

    open fun handleBackPress(): Boolean = super.handleBackPressed()

    open fun refresh() {
    }

    // ---------------------------------------------------------------------------------------------
    // What the recording asks of the map

    protected fun moveToLocation(latitude: Double, longitude: Double, altitude: Double) {
        mapboxMap?.let { map ->
            map.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder(map.cameraPosition).target(LatLng(latitude, longitude, altitude)).build()))
        }
    }

    protected fun refreshMap() {
        mapBoxPresenter.refreshMap()
    }

    /** The map has no overlay of its own under the recording panel. */
    protected fun setOverlayVisibility(visibility: Int) {
    }

    /** Closes the dialogs the map screen has open. */
    protected fun closePopups() {
        childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
    }

    protected fun promptLogin() {
        Navigator.openLogin(requireContext())
    }

    protected fun requestLogin() {
        Navigator.openLogin(requireContext())
    }

    /** The device reports no position: the recording panel says so. */
    protected fun showLocationUnavailable() {
        binding.recordingBar.showNoPosition()
    }

    protected fun onRecordingModeEntered() {
        Navigator.setKeepScreenOn(requireActivity(), true)
    }

    protected fun onRecordingModeLeft() {
        Navigator.setKeepScreenOn(requireActivity(), false)
    }

    /** The duration shown on the panel starts to run. */
    protected fun onRecordingTimerStarted() {
    }

    /** A finished recording leaves no track on the map. */
    protected fun onTourFinished() {
        refreshMap()
    }

    // ---------------------------------------------------------------------------------------------
    // The recording panel's other buttons

    /** The pause button pauses the recording. */
    override fun onClose() {
        onPauseRecording()
    }

    /** The finish button ends the recording and opens its save screen. */
    override fun onDelete() {
        onFinishRecording()
    }

    /** The more button opens the recording's more actions. */
    override fun onBack() {
        TourRecordingMoreActionsDialogFragment.newInstance(startScreenActivity().isNavigating())
            .show(childFragmentManager, "TourRecordingMoreActionsDialogFragment.Fragment.Tag")
    }

    override fun onStopClicked() {
        onSave()
    }

    override fun onStopNavigationClicked() {
        startScreenActivity().getNavigationItem()?.let { mapBoxPresenter.stopNavigation(it.id) }
        startScreenActivity().setNavigating(false)
    }

    override fun onTourDetailsClicked() {
        startScreenActivity().getNavigationItem()?.let { Navigator.openTourDetails(requireContext(), it.id) }
    }

    override fun onUserNameSubmitted(userName: String) {
        onLiveTrackingNameSubmit(userName)
    }

    override fun onTrackingStopped() {
        onStopLiveTracking()
    }

    /** The recording panel's size is not reported any further. */
    override fun onItemSelected(position: Int) {
    }

    override fun onItemChanged(position: Int) {
    }
}
