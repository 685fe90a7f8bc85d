/*
 * Passes an empty anonymous HeartBeatRegistrant and its class to Component.of and returns the
 * resulting Component.
 */
package heartbeat;

import components.Component;

public abstract class HeartBeatComponents {
    public static Component getComponent() {
        return Component.of(
                new HeartBeatRegistrant() {
                },
                HeartBeatRegistrant.class
        );
    }
}
