package ui.callbacks;

import android.view.View;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface ViewIndexCallback {
    void onViewIndexed(View view, int index);
}
