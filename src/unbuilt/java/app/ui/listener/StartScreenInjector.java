/*
 * Static setters, one per dependency, each writing its argument straight into the matching field
 * of StartScreenActivity with no checks. The dependencies are the Dagger
 * DispatchingAndroidInjector, a TourStore, a LocationTracker, an AppState, a SettingsRepository, a
 * PreferenceStore and an AnalyticsTracker. None depends on another, so they can run in any order,
 * but a field keeps its earlier value until its own setter runs.
 */
package app.ui.listener;

import app.analytics.AnalyticsTracker;
import app.data.AppState;
import app.prefs.PreferenceStore;
import app.state.LocationTracker;
import app.state.SettingsRepository;
import app.data.TourStore;

import dagger.android.DispatchingAndroidInjector;

import eu.ixmero.kompass.view.activity.StartScreenActivity;

public abstract class StartScreenInjector {

    public static void injectAndroidInjector(final StartScreenActivity activity, final DispatchingAndroidInjector androidInjector) {
        activity.androidInjector = androidInjector;
    }

    /**
     * The field is named navigator but holds a TourStore.
     */
    public static void injectNavigator(final StartScreenActivity activity, final TourStore navigator) {
        activity.navigator = navigator;
    }

    /**
     * The field is named mapState but holds a LocationTracker.
     */
    public static void injectMapState(final StartScreenActivity activity, final LocationTracker mapState) {
        activity.mapState = mapState;
    }

    public static void injectAppState(final StartScreenActivity activity, final AppState appState) {
        activity.appState = appState;
    }

    /**
     * This field takes a SettingsRepository, unlike the SettingsStore type that
     * SplashFieldInjector uses.
     */
    public static void injectSettingsStore(final StartScreenActivity activity, final SettingsRepository settingsStore) {
        activity.settingsStore = settingsStore;
    }

    public static void injectPreferences(final StartScreenActivity activity, final PreferenceStore preferences) {
        activity.preferences = preferences;
    }

    public static void injectAnalytics(final StartScreenActivity activity, final AnalyticsTracker analytics) {
        activity.analytics = analytics;
    }
}
