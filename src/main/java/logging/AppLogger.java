package logging;

import app.logging.Logger;

/**
 * The app's log, as the download services write to it.
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void debug(String message) {
        Logger.debug(message);
    }
}
