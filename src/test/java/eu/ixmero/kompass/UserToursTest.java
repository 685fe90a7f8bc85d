/*
 * Checks the favourites and own-tours screens against the test backend. A tour liked on its
 * details screen appears among the favourites, survives a tab switch and disappears when unliked.
 * An account's recorded tour is made public, and it is listed again from the device while the
 * backend is stopped. fromProfile reaches each screen through the profile tab. rowTitles joins the
 * visible rows' titles, so one string comparison checks the whole list.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPopupMenu;

import app.profile.ProfileFragment;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.account.UserFavouritesActivity;
import eu.ixmero.kompass.view.activity.account.UserToursActivity;
import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;

public class UserToursTest extends AppTestCase {

    @Test
    public void aLikedTourIsAFavouriteUntilTheLikeIsTakenBack() {
        // The sign-in intent is kept and later launched by fromProfile, so the favourites screen
        // belongs to this account.
        Intent main = signIn("ben@example.org", "Summit#42");
        TourDetailsActivity details = launch(TourDetailsActivity.class, TourDetailsActivity.intent(
                org.robolectric.RuntimeEnvironment.getApplication(), "5001"));
        waitUntil(() -> details.binding.contentLayout.getVisibility() == View.VISIBLE);
        details.binding.favoriteButton.performClick();
        // The like is sent asynchronously, so the backend account is polled until it holds the
        // tour.
        waitUntil(() -> backend.account("ben@example.org").likedTours().contains("5001"));

        UserFavouritesActivity favourites = launch(UserFavouritesActivity.class, fromProfile(main, R.id.favourite_tours_button));
        RecyclerView list = favourites.binding.toursRecycler;
        waitUntil(() -> rowTitles(list).equals("Lake shore loop"));

        favourites.binding.secondTabButton.performClick();
        // The second tab shows its message and no rows, and going back must list the liked tour
        // again.
        waitUntil(() -> favourites.binding.messageText.getVisibility() == View.VISIBLE && rowTitles(list).isEmpty());
        favourites.binding.firstTabButton.performClick();
        waitUntil(() -> rowTitles(list).equals("Lake shore loop"));

        // Unliking from the favourites row removes it from the list and also from the account on
        // the backend.
        row(list, 0).findViewById(R.id.likeButton).performClick();
        waitUntil(() -> rowTitles(list).isEmpty());
        assertTrue(backend.account("ben@example.org").likedTours().isEmpty());
    }

    @Test
    public void theUsersToursComeFromTheServerOrFromTheDeviceWhenOffline() {
        Intent main = signIn("anna@example.org", "Trail-2024");
        UserToursActivity tours = launch(UserToursActivity.class, fromProfile(main, R.id.my_tours_button));
        RecyclerView list = tours.binding.toursRecycler;
        waitUntil(() -> rowTitles(list).equals("Evening walk"));
        TextView state = row(list, 0).findViewById(R.id.stateText);
        // The tour starts private, and its state text carries the app's "private" string.
        assertTrue(state.getText().toString().contains(tours.getString(R.string.tour_private)));

        row(list, 0).findViewById(R.id.moreButton).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Robolectric's popup is not clicked through views, so the first menu item is passed
        // straight to the registered listener, which makes the tour public.
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        waitUntil(() -> ((TextView) row(list, 0).findViewById(R.id.stateText)).getText().toString()
                .contains(tours.getString(R.string.tour_public)));

        tours.binding.secondTabButton.performClick();
        waitUntil(() -> tours.binding.messageText.getVisibility() == View.VISIBLE && rowTitles(list).isEmpty());

        // Without the server the recorded tours come from the device.
        backend.stop();
        // With the backend stopped, the first tab must fall back to the recorded tours kept on the
        // device.
        try {
            tours.binding.firstTabButton.performClick();
            waitUntil(() -> rowTitles(list).equals("Evening walk"));
        } finally {
            // A fresh backend is started in finally, and the system property is pointed at its
            // base URL, so the backend field and the property do not refer to a stopped server.
            backend = standin.server.Backend.start();
            System.setProperty("kompass.server", backend.baseUrl());
        }
    }

    /**
     * Opens the profile tab of the main screen and taps the button there; the screen it opens.
     */
    private static Intent fromProfile(Intent mainIntent, int button) {
        // Tab index 4 is the profile tab. The wait loops until the profile fragment's view exists
        // and the button in it is shown, and the intent the click starts is returned unlaunched.
        StartScreenActivity main = launch(StartScreenActivity.class, mainIntent);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).select();
        View[] found = new View[1];
        waitUntil(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ProfileFragment && fragment.getView() != null) {
                    found[0] = fragment.requireView().findViewById(button);
                }
            }
            return found[0] != null && found[0].isShown();
        });
        found[0].performClick();
        return nextScreen(main);
    }

    private static View row(RecyclerView list, int index) {
        // Child indices count attached row views, which match adapter positions only from the top
        // of the list.
        return list.getChildAt(index);
    }

    /** The titles of the rows shown, joined by commas. */
    private static String rowTitles(RecyclerView list) {
        // A comma goes before every title but the first, so two rows give "A,B" and no rows give
        // an empty string.
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (titles.length() > 0) titles.append(',');
            titles.append(((TextView) ((ViewGroup) list.getChildAt(i)).findViewById(R.id.title)).getText());
        }
        return titles.toString();
    }
}
