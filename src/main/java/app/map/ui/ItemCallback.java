package app.map.ui;

/**
 * Receives item name edits, selection changes and coded results.
 */
public interface ItemCallback {
    void onNameChanged(String name);
    void onSelectionChanged(String itemName, boolean isSelected);
    void onResultReceived(String name, boolean value, int resultCode);
}
