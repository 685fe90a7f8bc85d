/*
 * PopupMenu item listener that forwards the chosen MenuItem and the held FilterToursActivity to
 * handleMenuItemClick. It returns that boolean, which PopupMenu reads as whether the click was
 * consumed.
 */
package app.tours.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import eu.ixmero.kompass.view.activity.tours.FilterToursActivity;

public final class FilterToursMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final FilterToursActivity activity;

    public FilterToursMenuItemClickListener(FilterToursActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return FilterToursActivity.handleMenuItemClick(this.activity, menuItem);
    }
}
