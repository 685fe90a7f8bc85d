/*
 * Static setters that write a SettingsStore into the activity's settings field and an
 * AnalyticsTracker into its locator field, storing whatever is given, including null.
 */
package app.ui.listener;

import app.analytics.AnalyticsTracker;
import app.usecase.SettingsStore;

import eu.ixmero.kompass.view.activity.SplashActivity;

public abstract class SplashFieldInjector {

    public static void injectSettings(final SplashActivity activity, final SettingsStore settings) {
        activity.settings = settings;
    }

    public static void injectLocator(final SplashActivity activity, final AnalyticsTracker locator) {
        activity.locator = locator;
    }
}
