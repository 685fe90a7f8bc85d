package eu.ixmero.kompass.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener.WebViewClickListener;
import eu.ixmero.kompass.R;

/**
 * A web page shown inside the app: a bar with the page's title and a close button over the page.
 * Links on the page open in the same view.
 */
public class WebViewActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_SHOW_TITLE = "show_title";

    /**
     * showTitle: the bar shows the page's title, and the address until the page reports one;
     * otherwise the bar holds only the close button.
     */
    public static Intent createIntent(Context context, String url, boolean showTitle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_SHOW_TITLE, showTitle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        String url = getIntent().getStringExtra(EXTRA_URL);
        TextView title = findViewById(R.id.web_view_title);
        findViewById(R.id.web_view_close).setOnClickListener(new WebViewClickListener(this));
        WebView webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        if (getIntent().getBooleanExtra(EXTRA_SHOW_TITLE, false)) {
            title.setText(url);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String pageTitle) {
                    title.setText(pageTitle);
                }
            });
        }
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * The bar's close button.
     */
    public static void handleWebViewClick(WebViewActivity activity, View view) {
        activity.finish();
    }
}
