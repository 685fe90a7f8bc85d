/*
 * Dialog click listener that keeps the Context given at construction and passes it, with the
 * dialog and button index, to MapUiUtils.onPositiveClick.
 */
package app.util;

import android.content.Context;
import android.content.DialogInterface;

public final class ContextClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public ContextClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        MapUiUtils.onPositiveClick(context, dialog, i);
    }
}
