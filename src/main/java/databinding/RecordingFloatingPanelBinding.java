/*
 * Binds the recording panel layout: the new, start, pause, resume, finish and stop controls, the
 * view grouping resume and finish, the bottom sheet container and the details view. inflate
 * creates the tree and passes its root to bind, which looks up each child once and keeps it in a
 * final field. getRoot returns the LinearLayout root. Only the three-argument inflate exists, so
 * callers supply a parent or pass null with false.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import eu.ixmero.kompass.R;
import eu.ixmero.kompass.view.views.RecordingPanelDetails;

/**
 * View binding of layout recording_floating_panel: the recording controls and the sheet with the recording's details.
 */
public final class RecordingFloatingPanelBinding {
    private final LinearLayout rootView;

    /**
     * The controls are typed as plain View, so any view kind with these ids fits.
     */
    public final View newRecordingButton;

    public final View startRecordingButton;

    public final View pauseRecordingButton;

    public final View resumeFinishLayout;

    public final View resumeButton;

    public final View finishButton;

    public final View stopButton;

    public final View bottomSheetContainer;

    /**
     * The lookup for this field is cast to RecordingPanelDetails, so the id must name a view of
     * that type or bind throws ClassCastException.
     */
    public final RecordingPanelDetails recordingPanelDetails;

    private RecordingFloatingPanelBinding(LinearLayout rootView, View newRecordingButton, View startRecordingButton, View pauseRecordingButton, View resumeFinishLayout, View resumeButton, View finishButton, View stopButton, View bottomSheetContainer, RecordingPanelDetails recordingPanelDetails) {
        this.rootView = rootView;
        this.newRecordingButton = newRecordingButton;
        this.startRecordingButton = startRecordingButton;
        this.pauseRecordingButton = pauseRecordingButton;
        this.resumeFinishLayout = resumeFinishLayout;
        this.resumeButton = resumeButton;
        this.finishButton = finishButton;
        this.stopButton = stopButton;
        this.bottomSheetContainer = bottomSheetContainer;
        this.recordingPanelDetails = recordingPanelDetails;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so that root is the panel itself. With attachToParent true,
     * parent must be non-null for addView.
     */
    public static RecordingFloatingPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recording_floating_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecordingFloatingPanelBinding bind(View rootView) {
        return new RecordingFloatingPanelBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.new_recording_button),
                rootView.findViewById(R.id.start_recording_button),
                rootView.findViewById(R.id.pause_recording_button),
                rootView.findViewById(R.id.resume_finish_layout),
                rootView.findViewById(R.id.resume_button),
                rootView.findViewById(R.id.finish_button),
                rootView.findViewById(R.id.stop_button),
                rootView.findViewById(R.id.bottom_sheet_container),
                rootView.findViewById(R.id.recording_panel_details));
    }
}
