/*
 * Dialog click listener that forwards each click to MapUiUtils.onNegativeClick.
 */
package app.util;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        MapUiUtils.onNegativeClick(dialog, i);
    }
}
