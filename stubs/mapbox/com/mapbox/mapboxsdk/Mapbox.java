// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk;

import android.content.Context;

/** Process-wide entry point; here it only records the context and access token. */
public final class Mapbox {

    private static Mapbox instance;

    private final Context context;
    private String accessToken;

    private Mapbox(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    /** Records the application context and token; later calls update the token. */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new Mapbox(appContext != null ? appContext : context, accessToken);
        } else {
            instance.accessToken = accessToken;
        }
        return instance;
    }

    public static synchronized String getAccessToken() {
        return instance != null ? instance.accessToken : null;
    }

    public static synchronized void setAccessToken(String accessToken) {
        if (instance != null) {
            instance.accessToken = accessToken;
        }
    }

    public static synchronized Context getApplicationContext() {
        return instance != null ? instance.context : null;
    }

    public static synchronized boolean hasInstance() {
        return instance != null;
    }
}
