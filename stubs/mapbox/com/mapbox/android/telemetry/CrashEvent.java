// Stand-in for the map SDK's telemetry class com.mapbox.android.telemetry.CrashEvent, which ships with
// the com.mapbox.mapboxsdk API (the native renderer cannot load on this JVM); nothing is sent.
package com.mapbox.android.telemetry;

/** A crash report event: its name and creation time; Gson fills it from JSON. */
public class CrashEvent {

    private final String event;
    private final String created;

    public CrashEvent(String event, String created) {
        this.event = event;
        this.created = created;
    }
}
