package app.util;

import org.greenrobot.eventbus.EventBus;

public abstract class EventBusUtils {

    public static void registerSafely(Object object) {
        // q runs only when j reports false for the object, and unregister mirrors this with t.
        if (!EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().register(object);
        }
    }

    public static void unregisterSafely(Object object) {
        if (EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().unregister(object);
        }
    }

}
