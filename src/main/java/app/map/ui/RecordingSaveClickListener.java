/*
 * Click handler that passes the stored panel, the action callback and the clicked view to
 * RecordingFloatingPanel.onPauseClick. It keeps no state beyond these two final references.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.RecordingFloatingPanel;

public final class RecordingSaveClickListener implements View.OnClickListener {
    public final ProfileActionCallback presenter;
    public final RecordingFloatingPanel panel;

    public RecordingSaveClickListener(ProfileActionCallback presenter, RecordingFloatingPanel panel) {
        this.presenter = presenter;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        RecordingFloatingPanel.onPauseClick(this.panel, this.presenter, view);
    }
}
