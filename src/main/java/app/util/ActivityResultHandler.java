package app.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Implementations are attached to an activity, handed results, and released through dispose.
 */
public interface ActivityResultHandler {
    void onActivityResult(int requestCode, int resultCode, Intent data, u4.c_2 observer);

    void attach(Activity activity);

    void dispose();
}
