/*
 * Gives each listed fragment its dependencies from the component held by the App application
 * object. Every inject overload calls component and then the component's matching inject method.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.poi.TourPlanningFragment;
import app.profile.ProfileFragment;
import app.profile.StartScreenFragment;

import di.AppComponent;
import eu.ixmero.kompass.App;
import navigation.SearchFragment;
import productcategories.ProductCategoriesFragment;

/**
 * Injects the app's fragments from the application's object graph.
 */
public final class AppInjector {

    private AppInjector() {
    }

    static AppComponent component(Fragment fragment) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so
        // injection must run once it has an activity; the cast requires the application class to
        // be App.
        return ((App) fragment.requireActivity().getApplication()).getComponent();
    }

    public static void inject(ProductCategoriesFragment f) {
        component(f).inject(f);
    }

    public static void inject(SearchFragment f) {
        component(f).inject(f);
    }

    public static void inject(ProfileFragment fragment) {
        component(fragment).inject(fragment);
    }

    public static void inject(StartScreenFragment f) {
        component(f).inject(f);
    }

    public static void inject(TourPlanningFragment fragment) {
        component(fragment).inject(fragment);
    }
}
