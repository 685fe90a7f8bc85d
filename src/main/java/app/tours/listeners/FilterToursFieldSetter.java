/*
 * Static setter that stores a FilterView into a FilterToursActivity's searchToursPresenter field;
 * passing null simply clears that field.
 */
package app.tours.listeners;

import eu.ixmero.kompass.view.activity.tours.FilterToursActivity;
import app.view.FilterView;

public abstract class FilterToursFieldSetter {
    public static void setLocationProvider(FilterToursActivity receiver, FilterView value) {
        receiver.searchToursPresenter = value;
    }
}
