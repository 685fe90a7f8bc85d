/*
 * Callback pair for a load: onLoaded receives the scanner Result, and onFailed receives the
 * exception.
 */
package app.camera;

import scanner.Result;

public interface LoadCallback {
    void onLoaded(Result result);

    void onFailed(Exception exception);
}
