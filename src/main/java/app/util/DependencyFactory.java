/*
 * Dagger factory that builds a fresh PromptCounterStore on every get() call, taking an
 * AnalyticsTracker from the held provider at that moment. The constructor or create() stores the
 * provider, and newInstance() does the build, which also works without a factory instance.
 */
package app.util;

import storage.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DependencyFactory implements Factory<PromptCounterStore> {
    private final Provider<AnalyticsTracker> trackerProvider;

    public DependencyFactory(Provider<AnalyticsTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public PromptCounterStore get() {
        return newInstance(trackerProvider);
    }

    public static DependencyFactory create(Provider<AnalyticsTracker> trackerProvider) {
        return new DependencyFactory(trackerProvider);
    }

    public static PromptCounterStore newInstance(Provider<AnalyticsTracker> trackerProvider) {
        return new PromptCounterStore(trackerProvider.get());
    }
}
