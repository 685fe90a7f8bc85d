/* Stand-in for the Google sign-in client library (Play services): sign-in is not available here. */
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int API_NOT_CONNECTED = 17;

    protected CommonStatusCodes() {
    }
}
