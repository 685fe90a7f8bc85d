/*
 * PopupMenu item listener that forwards the selected MenuItem and the held activity to the static
 * handleMenuItemClick. It returns the handler's boolean, which PopupMenu treats as whether the
 * click was consumed.
 */
package app.tours.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;

public final class TourDetailsMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final TourDetailsActivity activity;

    public TourDetailsMenuItemClickListener(TourDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return TourDetailsActivity.handleMenuItemClick(this.activity, menuItem);
    }
}
