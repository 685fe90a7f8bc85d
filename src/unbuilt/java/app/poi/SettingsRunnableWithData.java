/*
 * Captures a fragment and an ItemType at construction; run passes both to the nested
 * TourPlanningFragment2.MarkerDragListener.onMarkerUpdated, so the item is fixed when the runnable
 * is built.
 */
package app.poi;

import items.ItemType;

public final class SettingsRunnableWithData implements Runnable {
    public final ItemType data;
    public final TourPlanningFragment2 settingsScreen;

    public SettingsRunnableWithData(TourPlanningFragment2 settingsFragment, ItemType item) {
        this.settingsScreen = settingsFragment;
        this.data = item;
    }

    @Override
    public final void run() {
        TourPlanningFragment2.MarkerDragListener.onMarkerUpdated(this.settingsScreen, this.data);
    }
}
