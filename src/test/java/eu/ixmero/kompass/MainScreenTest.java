/*
 * Checks the main screen's tab bar. After sign-in, each of its five tabs shows its own fragment. A
 * search link delivered to the running screen as a new intent selects the search tab. shown
 * returns the single fragment in the tab container that is not hidden, and fails if there are two.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.poi.TourPlanningFragment;
import app.profile.ProfileFragment;
import app.profile.StartScreenFragment;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import navigation.SearchFragment;
import productcategories.ProductCategoriesFragment;
import util.Navigator;

public class MainScreenTest extends AppTestCase {

    @Test
    public void afterLoginEachTabShowsItsScreen() {
        Intent main = signIn("ben@example.org", "Summit#42");
        StartScreenActivity screen = launch(StartScreenActivity.class, main);
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals(5, tabs.getTabCount());
        assertTrue(shown(screen) instanceof TourPlanningFragment);

        Class<?>[] expected = {TourPlanningFragment.class, StartScreenFragment.class, SearchFragment.class,
                ProductCategoriesFragment.class, ProfileFragment.class};
        // Walks from the last tab to the first, so every select() changes the selection. The first
        // tab is already selected, and selecting it again would only count as a reselection.
        for (int i = expected.length - 1; i >= 0; i--) {
            tabs.getTabAt(i).select();
            assertTrue(expected[i].isInstance(shown(screen)));
        }
    }

    @Test
    public void aLinkFromTheFeedOpensTheSearchTab() {
        ActivityController<StartScreenActivity> controller =
                Robolectric.buildActivity(StartScreenActivity.class, new Intent()).setup();
        StartScreenActivity screen = controller.get();
        Navigator.openSearchForActivityType(screen, "HikingTrail");
        // The link's intent is handed back to the same activity through the controller, as a new
        // intent.
        controller.newIntent(nextStarted(screen));
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // Position 2 is the search tab, in the order checked by the test above.
        assertEquals(2, tabs.getSelectedTabPosition());
        assertTrue(shown(screen) instanceof SearchFragment);
    }

    /**
     * The one fragment of the tab container that is not hidden.
     */
    private static Fragment shown(StartScreenActivity screen) {
        Fragment visible = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fragment_container && !fragment.isHidden()) {
                // A second fragment that is not hidden fails here.
                assertEquals(null, visible);
                visible = fragment;
            }
        }
        // Null when every fragment in the container is hidden.
        return visible;
    }
}
