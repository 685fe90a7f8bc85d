/*
 * Assigns NotificationBlankActivity's package-private presenter field from outside the class,
 * which works because it shares that package.
 */
package eu.ixmero.kompass.view.activity;

import repository.MapRepository;

public abstract class ActivityPresenterBinder {
    public static void setPresenter(NotificationBlankActivity activity, MapRepository presenter) {
        activity.presenter = presenter;
    }
}
