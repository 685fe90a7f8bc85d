/* Stand-in for the Google sign-in client library (Play services): sign-in is not available here. */
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
