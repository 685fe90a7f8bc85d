/*
 * Drives the Discover tab of a signed-in start screen and follows its two shortcuts into the
 * search tab: the hiking button passes an activity type, and a place found through the Discover
 * search passes that place. Each shortcut ends in an intent the screen starts for itself. The test
 * delivers that intent back with newIntent, after which tab 2 must be selected and the search
 * fragment must hold the value. The class runs on a 400 by 3000 dp screen, tall enough for the
 * lists to lay out their rows.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.help.cards.BaseCategoryAdapter;
import app.profile.StartScreenFragment;
import eu.ixmero.kompass.model.MainTourDetailsModel;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import navigation.SearchFragment;

/**
 * The Discover tab's shortcuts into the search tab: an activity type, and a place found by name.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class DiscoverShortcutsTest extends AppTestCase {

    @Test
    public void anActivityTypeAndAPlaceOpenTheSearchTabWithThem() {
        Intent main = signIn("anna@example.org", "Trail-2024");
        ActivityController<StartScreenActivity> controller = Robolectric.buildActivity(StartScreenActivity.class, main).setup();
        StartScreenActivity screen = controller.get();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // Selecting tab 1 brings up the Discover fragment, whose view is then searched for the
        // shortcuts.
        tabs.getTabAt(1).select();
        View discover = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StartScreenFragment).findFirst().get().requireView();

        // The Discover content appears asynchronously, so the button is waited for before it is
        // clicked.
        waitUntil(() -> discover.findViewById(R.id.hiking_button) != null);
        discover.findViewById(R.id.hiking_button).performClick();
        // The click's effect arrives as an intent started by the screen. Feeding it back through
        // newIntent lets the running screen handle it as the system would.
        controller.newIntent(nextStarted(screen));
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals("HikingTrail", searchTab(screen).requireArguments().getString("search_activity_type"));

        // Returns to Discover for the second shortcut. The search is sent as the IME search
        // action, the action the keyboard's search key produces.
        tabs.getTabAt(1).select();
        EditText search = discover.findViewById(R.id.search_edit_text);
        search.setText("Lake");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A one-element array lets the lambda hand back the view it found, because locals captured
        // by lambdas must be effectively final.
        View[] place = new View[1];
        waitUntil(() -> (place[0] = WebPagesTest.withText(discover, "Lake Hut")) != null);
        place[0].performClick();
        controller.newIntent(nextStarted(screen));
        assertEquals(2, tabs.getSelectedTabPosition());
        TextView near = searchTab(screen).requireView().findViewById(R.id.location_text);
        // The search tab's location line must name the place through the search_tours_near string.
        assertEquals(screen.getString(R.string.search_tours_near, "Lake Hut"), near.getText().toString());
        // the walks around each place are listed
        RecyclerView tours = searchTab(screen).requireView().findViewById(R.id.tours_recycler_view);
        waitUntil(() -> titles(tours).equals(List.of("Lake shore loop", "High ridge traverse")));
        ((EditText) searchTab(screen).requireView().findViewById(R.id.search_edit_text)).setText("Riverton");
        searchTab(screen).requireView().findViewById(R.id.search_button).performClick();
        waitUntil(() -> titles(tours).equals(List.of("Lake shore loop", "High ridge traverse", "Orchard walk")));
    }

    /**
     * Reads titles from the adapter's data set rather than from views, so rows that are off screen
     * count too. Every item is cast to MainTourDetailsModel, so an item of any other type fails
     * with a ClassCastException.
     */
    private static List<String> titles(RecyclerView tours) {
        List<String> titles = new ArrayList<>();
        for (Object tour : ((BaseCategoryAdapter) tours.getAdapter()).getDataSet()) titles.add(((MainTourDetailsModel) tour).getTitle());
        return titles;
    }

    /**
     * Returns the first SearchFragment among the activity's fragments. get() throws if the search
     * tab has not been created.
     */
    private static SearchFragment searchTab(StartScreenActivity screen) {
        return (SearchFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchFragment).findFirst().get();
    }
}
