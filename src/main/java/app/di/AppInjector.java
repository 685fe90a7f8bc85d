package app.di;

import androidx.fragment.app.Fragment;

import di.AppComponent;
import eu.ixmero.kompass.App;
import app.poi.TourPlanningFragment;

/**
 * Injects the app's fragments from the application's object graph.
 */
public final class AppInjector {

    private AppInjector() {
    }

    static AppComponent component(Fragment fragment) {
        return ((App) fragment.requireActivity().getApplication()).getComponent();
    }

    public static void inject(TourPlanningFragment fragment) {
        component(fragment).inject(fragment);
    }
}
