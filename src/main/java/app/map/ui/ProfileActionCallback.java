package app.map.ui;

/**
 * Receiver for six action events; the recording click listeners hand an instance to
 * RecordingFloatingPanel.
 */
public interface ProfileActionCallback {
    void onCancel();
    void onClose();
    void onDelete();
    void onRetry();
    void onSave();
    void onBack();
}
