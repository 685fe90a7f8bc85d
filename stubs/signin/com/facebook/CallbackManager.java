/* Stand-in for the Facebook login client library: sign-in is not available here. */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    /** Returns false here: no login activity ever sends a result back. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
