/*
 * Holds no fragment: each activity result is cast to e.a_2 and passed to the static
 * TourRecordingFragment.ignoreResultStatic.
 */
package app.poi;

public final class PoiActivityResultListener implements e.b_2 {
    @Override
    public final void onActivityResult(Object obj) {
        TourRecordingFragment.ignoreResultStatic((e.a_2) obj);
    }
}
