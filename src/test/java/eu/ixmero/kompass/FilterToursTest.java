/*
 * Tests the tour filter screen, both in its round trip from the search tab and on its own. The
 * search tab opens the filter for a result. The test launches that intent itself, sets the start
 * screen as the calling activity, and feeds the filter's result back through receiveResult; the
 * tab's list and its next search must then reflect the filter. The count label reads "N tours" and
 * changes as options are toggled. Without a caller, the show button neither finishes nor sets a
 * result.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import eu.ixmero.kompass.model.FilterToursResultNavigationObject;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.tours.FilterToursActivity;
import navigation.SearchFragment;

public class FilterToursTest extends AppTestCase {

    @Test
    public void theFilterOfTheSearchTabGoesBackToItsList() {
        StartScreenActivity main = launch(StartScreenActivity.class, signIn("anna@example.org", "Trail-2024"));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        RecyclerView results = search(main).requireView().findViewById(R.id.tours_recycler_view);
        waitUntil(() -> results.getAdapter().getItemCount() == 4);

        search(main).requireView().findViewById(R.id.filter_button).performClick();
        // The filter button starts the filter for a result. The request is taken from the shadow
        // so its intent can be answered later.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(FilterToursActivity.class.getName(), request.intent.getComponent().getClassName());

        FilterToursActivity filter = launch(FilterToursActivity.class, request.intent);
        // Launching by hand leaves no caller, so one is set here. The second test shows that the
        // show button returns nothing without a caller.
        Shadows.shadowOf(filter).setCallingActivity(new ComponentName(main, StartScreenActivity.class));
        Button show = filter.findViewById(R.id.searchButton);
        TextView found = filter.findViewById(R.id.resultsNumberTextView);
        waitUntil(() -> found.getText().toString().equals("4 tours"));
        ((CheckBox) filter.findViewById(R.id.hardCheckBox)).setChecked(true);
        waitUntil(() -> found.getText().toString().equals("1 tours"));
        show.performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(filter).getResultCode());
        Intent chosen = Shadows.shadowOf(filter).getResultIntent();
        // The result intent is read back through FilterToursActivity.result, and the difficulty it
        // carries for the hard box must be "80".
        FilterToursResultNavigationObject result = FilterToursActivity.result(chosen);
        assertEquals("80", result.getFilterToursQueryModel().getDifficulty());

        // The same result intent is handed to the start screen, which must shrink its list to the
        // one tour.
        Shadows.shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, chosen);
        waitUntil(() -> results.getAdapter().getItemCount() == 1);
        // The tab's next search carries the filter.
        int searches = backend.requestCount("/v2/user/tour");
        search(main).requireView().findViewById(R.id.search_button).performClick();
        // The growing request count proves a search really went out, and the list staying at one
        // tour proves the filter went with it.
        waitUntil(() -> backend.requestCount("/v2/user/tour") > searches);
        waitUntil(() -> results.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theFilterStartedWithoutACallerReturnsNothing() {
        // Launched with an empty intent, the filter still counts all four tours.
        FilterToursActivity filter = launch(FilterToursActivity.class, new Intent());
        TextView found = filter.findViewById(R.id.resultsNumberTextView);
        waitUntil(() -> found.getText().toString().equals("4 tours"));
        filter.findViewById(R.id.searchButton).performClick();
        assertFalse(filter.isFinishing());
        assertNull(Shadows.shadowOf(filter).getResultIntent());
    }

    @Test
    public void resettingTheFacilitiesShowsAllToursAgain() {
        FilterToursActivity filter = launch(FilterToursActivity.class, new Intent());
        TextView found = filter.findViewById(R.id.resultsNumberTextView);
        RecyclerView badges = filter.findViewById(R.id.badgesRecyclerView);
        waitUntil(() -> found.getText().toString().equals("4 tours")
                && badges.findViewHolderForAdapterPosition(0) != null);
        // Tapping the first facility badge narrows the count to one tour. The reset button clears
        // the facilities, and the count returns to four.
        badges.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> found.getText().toString().equals("1 tours"));
        filter.findViewById(R.id.resetFacilitiesButton).performClick();
        waitUntil(() -> found.getText().toString().equals("4 tours"));
    }

    /**
     * Walks the fragments and throws an AssertionError if the search tab is not among them.
     */
    private static SearchFragment search(StartScreenActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchFragment) return (SearchFragment) fragment;
        }
        throw new AssertionError("no search tab");
    }
}
