/*
 * Checks where the app opens web pages. The profile's help item loads in WebViewActivity, whose
 * title follows the page and whose close button finishes it. A discover-tab news card starts that
 * activity with a backend URL, and the page there is fetched over HTTP. With no active network,
 * the terms item goes to the browser as a VIEW intent. withText, also used by other tests, finds a
 * view by its exact text.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.profile.ProfileFragment;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.WebViewActivity;

/**
 * Pages the app shows in its own web view, and the ones it leaves to the browser.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class WebPagesTest extends AppTestCase {

    @Test
    public void theProfileHelpLinkOpensInTheAppAndItsCloseButtonClosesIt() {
        StartScreenActivity screen = launch(StartScreenActivity.class, new Intent());
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(4).select();
        ProfileFragment profile = (ProfileFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileFragment).findFirst().get();
        profile.binding.profileItemsLayout.binding.helpItem.performClick();

        // The intent the profile started is launched by hand, since Robolectric only records it.
        WebViewActivity page = launch(WebViewActivity.class, nextStarted(screen));
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals("https://link.example/jbh6g", Shadows.shadowOf(webView).getLastLoadedUrl());
        TextView title = page.findViewById(R.id.web_view_title);
        // Until the page reports a title, the heading shows the URL.
        assertEquals("https://link.example/jbh6g", title.getText().toString());
        // A page title arriving through the chrome client replaces the URL in the heading.
        Shadows.shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Help");
        assertEquals("Help", title.getText().toString());

        page.findViewById(R.id.web_view_close).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aNewsItemOfTheDiscoverTabOpensTheServersPageInTheApp() throws Exception {
        Intent main = signIn("anna@example.org", "Trail-2024");
        StartScreenActivity screen = launch(StartScreenActivity.class, main);
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        View[] news = new View[1];
        // The assignment inside the lambda keeps the found view for later, since the lambda cannot
        // assign a local variable.
        waitUntil(() -> (news[0] = withText(screen.getWindow().getDecorView(), "New summer maps")) != null);
        // the server's notice shows above them
        waitUntil(() -> withText(screen.getWindow().getDecorView(), "Tour search may be slow on Sunday night.") != null);
        View card = news[0];
        // The title text is not clickable itself, so the loop climbs parents until it reaches the
        // view with a click listener.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();

        Intent next = nextStarted(screen);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("url");
        assertEquals(backend.baseUrl() + "files/news-maps.html", url);
        // The page URL from the intent is fetched for real, and it must answer 200 with an HTML
        // title.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>"));
        }
    }

    @Test
    public void offlineTheTermsOpenInTheBrowser() {
        StartScreenActivity screen = launch(StartScreenActivity.class, new Intent());
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(4).select();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the app treat the device as offline.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        ProfileFragment profile = (ProfileFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileFragment).findFirst().get();
        profile.binding.profileItemsLayout.binding.termsItem.performClick();
        Intent next = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // Offline, the terms go to the browser as a plain VIEW intent for the terms link.
        assertEquals("https://link.example/agb", next.getDataString());
    }

    /**
     * The first view under root that shows the text, or null.
     */
    static View withText(View root, String text) {
        // contentEquals compares the CharSequence itself, so styled text still matches. The search
        // is depth first in child order, and the first match wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
