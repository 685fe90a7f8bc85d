/*
 * Function whose invoke calls TourRecordingFragment.triggerLiveTrackingStatic on the stored
 * fragment and returns that call's result.
 */
package app.poi;

public final class PoiSupplier implements q6.a_2 {
    public final TourRecordingFragment poiListScreen;

    public PoiSupplier(TourRecordingFragment tourRecordingFragment) {
        this.poiListScreen = tourRecordingFragment;
    }

    @Override
    public final Object invoke() {
        return TourRecordingFragment.triggerLiveTrackingStatic(this.poiListScreen);
    }
}
