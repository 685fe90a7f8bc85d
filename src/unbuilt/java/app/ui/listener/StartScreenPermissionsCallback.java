/*
 * Callback that casts the result to a raw Map for handlePermissionsResult; key and value types go
 * unchecked here because of erasure, so a mismatch shows up only where entries are read.
 */
package app.ui.listener;

import media.b_2;

import eu.ixmero.kompass.view.activity.StartScreenActivity;

import java.util.Map;

public final class StartScreenPermissionsCallback implements b_2 {
    public final StartScreenActivity activity;

    public StartScreenPermissionsCallback(StartScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Object result) {
        StartScreenActivity.handlePermissionsResult(this.activity, (Map) result);
    }

}
