/*
 * Static wrapper around Context.startForegroundService, which needs Android O or later, returning
 * the platform's ComponentName result.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Starts a service through {@link Context#startForegroundService(Intent)}.
 */
public abstract class ServiceStarter {

    public static ComponentName startForegroundService(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }

}
