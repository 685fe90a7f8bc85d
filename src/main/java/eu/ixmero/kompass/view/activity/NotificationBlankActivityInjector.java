package eu.ixmero.kompass.view.activity;

import app.repository.MapRepository;

/**
 * Sets the field of NotificationBlankActivity for the component.
 */
public final class NotificationBlankActivityInjector {

    private NotificationBlankActivityInjector() {
    }

    public static void injectPresenter(NotificationBlankActivity activity, MapRepository repository) {
        activity.presenter = repository;
    }
}
