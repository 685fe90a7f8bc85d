/*
 * On every change of the primary clip it calls TourPlanningFragment.checkClipboardLocation with
 * the stored fragment; the callback carries no clip content, so only the fragment is passed.
 */
package app.poi;

import android.content.ClipboardManager;

public final class InfoClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final TourPlanningFragment infoScreen;

    public InfoClipboardListener(TourPlanningFragment tourPlanningFragment) {
        this.infoScreen = tourPlanningFragment;
    }

    @Override
    public final void onPrimaryClipChanged() {
        TourPlanningFragment.checkClipboardLocation(this.infoScreen);
    }
}
