/*
 * Activity result callback that casts the untyped result to a Uri and passes it to
 * EditProfileActivity.onPickedUri; a non-Uri result throws ClassCastException, while null passes
 * through as null.
 */
package account.listeners;

import android.net.Uri;

import eu.ixmero.kompass.view.activity.account.EditProfileActivity;

import media.ActivityResultCallback;

public final class EditProfileResultListener implements ActivityResultCallback {
    public final EditProfileActivity activity;

    public EditProfileResultListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object output) {
        EditProfileActivity.onPickedUri(activity, (Uri) output);
    }
}
