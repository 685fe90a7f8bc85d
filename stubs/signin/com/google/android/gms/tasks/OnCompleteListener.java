/* Stand-in for the Google sign-in client library (Play services): sign-in is not available here. */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
