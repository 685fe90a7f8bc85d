/*
 * Abstract FrameLayout base whose protected constructor passes a null Context to FrameLayout.
 */
package eu.ixmero.kompass.view.views;

import android.widget.FrameLayout;

public abstract class SearchToolbar extends FrameLayout {

    protected SearchToolbar() {
        super(null);
    }
}
