package app.util;

public abstract class EventBusUtils {

    public static void registerSafely(Object object) {
        // q runs only when j reports false for the object, and unregister mirrors this with t.
        if (!P6.c_2.c().j(object)) {
            P6.c_2.c().q(object);
        }
    }

    public static void unregisterSafely(Object object) {
        if (P6.c_2.c().j(object)) {
            P6.c_2.c().t(object);
        }
    }

}
