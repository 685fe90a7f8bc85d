/*
 * Click handler that forwards the clicked view and the stored action callback to the static
 * RecordingFloatingPanel.onNewRecordingClick; no panel instance is passed.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.RecordingFloatingPanel;

public final class RecordingStopClickListener implements View.OnClickListener {
    public final ProfileActionCallback presenter;

    public RecordingStopClickListener(ProfileActionCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        RecordingFloatingPanel.onNewRecordingClick(this.presenter, view);
    }
}
