/*
 * Drives the app from its splash screen through at most four more screens, following the intent
 * each screen starts, and for each screen prints its visible texts and saves a PNG of its window.
 * start runs the loop. It asks nextScreen for the next intent, launches that class through
 * classOf, and stops when nothing follows or when the main screen is reached. On the main screen,
 * showTabs clicks through the tabs. show and printTexts only read views. The login property is
 * read once and used up by the first login screen the loop meets.
 */
package eu.ixmero.kompass;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.google.android.material.tabs.TabLayout;

import eu.ixmero.kompass.view.activity.SplashActivity;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.account.LoginActivity;

/**
 * The start command: plays the device's part. It launches the app's launcher screen against the
 * stand-in backend, lets startup and navigation run, and prints each screen that shows with its
 * visible texts, saving a picture of it under target/screens. With -Dlogin=email:password it also
 * signs in on the login screen, as a user would.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp extends AppTestCase {

    @Test
    public void start() throws IOException {
        // The splash is shown before the loop, so the four steps count only the screens that come
        // after it.
        Activity screen = launch(SplashActivity.class, new Intent());
        show(screen, screen.getClass().getSimpleName());
        // An empty default means no sign-in. The value is split at its first colon, so "a@b:x:y"
        // signs in as "a@b" with the password "x:y".
        String login = System.getProperty("login", "");
        for (int step = 0; step < 4; step++) {
            Intent next;
            try {
                // When nextScreen times out, the screen has started nothing more. The run then
                // ends quietly instead of failing.
                next = nextScreen(screen);
            } catch (AssertionError timeout) {
                return;
            }
            screen = launch(classOf(next), next);
            show(screen, screen.getClass().getSimpleName());
            if (screen instanceof StartScreenActivity) {
                showTabs(screen);
                return;
            }
            // Only a value with a colon is used as credentials.
            if (screen instanceof LoginActivity && login.contains(":")) {
                System.out.println("-- signs in as " + login.substring(0, login.indexOf(':')));
                fillLogin((LoginActivity) screen, login.substring(0, login.indexOf(':')), login.substring(login.indexOf(':') + 1));
                // Clearing the value keeps a later login screen from being filled a second time.
                login = "";
            }
        }
    }

    /**
     * Taps each tab of the main screen in turn and shows what it opens.
     */
    private static void showTabs(Activity screen) throws IOException {
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            tab.view.performClick();
            // The predicate depends only on time, so waitUntil lets the tab load for two seconds
            // before the picture is taken.
            long end = System.currentTimeMillis() + 2_000;
            waitUntil(() -> System.currentTimeMillis() > end);
            show(screen, screen.getClass().getSimpleName() + "-" + tab.getText());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // This works only for an explicit intent, because the class name is read from the
            // intent's component.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(Activity screen, String name) throws IOException {
        View root = screen.getWindow().getDecorView();
        System.out.println("== Screen: " + name);
        printTexts(root);
        File directory = new File("target/screens");
        directory.mkdirs();
        // A window that has not been laid out has zero size, and createBitmap rejects that. Such a
        // screen gets its texts printed but no picture.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            File file = new File(directory, name + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   (picture: " + file.getPath() + ")");
        }
    }

    private static void printTexts(View view) {
        // isShown is false if the view or any of its ancestors is hidden, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead, so input fields show what a user would read.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("   " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
