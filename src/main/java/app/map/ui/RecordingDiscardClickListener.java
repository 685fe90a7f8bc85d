/*
 * Click handler that passes the stored panel, the action callback and the clicked view to
 * RecordingFloatingPanel.onResumeClick. It keeps no state beyond these two final references.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.RecordingFloatingPanel;

public final class RecordingDiscardClickListener implements View.OnClickListener {
    public final ProfileActionCallback presenter;
    public final RecordingFloatingPanel panel;

    public RecordingDiscardClickListener(ProfileActionCallback presenter, RecordingFloatingPanel panel) {
        this.presenter = presenter;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        RecordingFloatingPanel.onResumeClick(this.panel, this.presenter, view);
    }
}
