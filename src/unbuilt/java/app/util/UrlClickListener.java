/*
 * Click listener that holds one URL and passes it, with the clicked view, to
 * MapAttributions.openLink.
 */
package app.util;

import android.view.View;

public final class UrlClickListener implements View.OnClickListener {
    public final String url;

    public UrlClickListener(String url) {
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        MapAttributions.openLink(url, view);
    }
}
