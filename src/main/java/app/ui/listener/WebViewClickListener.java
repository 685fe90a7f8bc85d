/*
 * Click listener bound to one activity; each click passes that activity and the clicked view to
 * the static handleWebViewClick, with nothing else stored.
 */
package app.ui.listener;

import android.view.View;

import eu.ixmero.kompass.view.activity.WebViewActivity;

public final class WebViewClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebViewClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        WebViewActivity.handleWebViewClick(this.activity, view);
    }

}
