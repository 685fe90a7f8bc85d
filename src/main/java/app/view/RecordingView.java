package app.view;

import mvp.MvpView;

/**
 * View contract for recording flows and the recording control panel.
 */
public interface RecordingView extends MvpView {
    /** Starts recording. */
    void startRecording();

    /**
     * Stops recording.
     */
    void stopRecording();

    /** Pauses recording. */
    void pauseRecording();

    /** Resumes recording. */
    void resumeRecording();

    /** Shows the recording controls. */
    void showRecordingControls();

    /**
     * Saves the current recording.
     */
    void saveRecording();

    /** Returns whether recording is active. */
    boolean isRecordingActive();

    /** Hides the recording controls. */
    void hideRecordingControls();

    /** Discards the current recording. */
    void discardRecording();
}
