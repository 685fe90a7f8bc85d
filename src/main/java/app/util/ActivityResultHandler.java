/*
 * Declares attach, dispose and a hook handing activity results to a LoginOutcome observer.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

public interface ActivityResultHandler {
    void onActivityResult(int requestCode, int resultCode, Intent data, ui.list.DisposableSingleObserver<LoginOutcome> observer);

    void attach(Activity activity);

    void dispose();
}
