package app.map.ui;

/**
 * Six hooks that take no arguments, so implementers receive no sheet or view reference.
 */
public interface BottomSheetCallbacks {
    public void onShow();

    public void onApply();

    public void onCancel2();

    public void onReset();

    public void onHide();

    /** The user's own maps, as the "my maps" entry asks. */
    public void onMyMaps();
}
