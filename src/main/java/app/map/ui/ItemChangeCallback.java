package app.map.ui;

/**
 * Reports item edits and selections, each keyed by a numeric item id.
 */
public interface ItemChangeCallback {
    void onItemChanged(long itemId, String newName);
    void onItemSelected(long itemId, String itemName);
}
