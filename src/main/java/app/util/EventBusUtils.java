package app.util;

import org.greenrobot.eventbus.EventBus;

public abstract class EventBusUtils {

    public static void registerSafely(Object object) {
        // register runs only when isRegistered reports false for the object; unregisterSafely mirrors
        // this.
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
