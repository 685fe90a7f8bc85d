/*
 * Reports a selected or changed item to the implementer by its int position alone.
 */
package app.map.ui;

public interface IndexSelectionCallbacks {
    public void onItemSelected(int position);

    public void onItemChanged(int position);
}
