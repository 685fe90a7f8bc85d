package app.base;

import eu.ixmero.kompass.services.BaseForegroundService;

/**
 * A foreground service of the app, injected when it is created, that ends itself and its
 * notification when its work is done.
 */
public abstract class BaseService extends BaseForegroundService {

    protected void finishService() {
        stopForegroundAndSelf();
    }
}
