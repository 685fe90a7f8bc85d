/*
 * Dagger factory that builds UserStatisticsUpdater objects around a UserRepository from the held
 * provider.
 */
package app.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.repository.UserRepository;
public final class UserStatisticsUpdaterFactory implements Factory<UserStatisticsUpdater> {
    private final Provider<UserRepository> userStorageProvider;

    public UserStatisticsUpdaterFactory(Provider<UserRepository> provider) {
        this.userStorageProvider = provider;
    }

    public static UserStatisticsUpdaterFactory create(Provider<UserRepository> provider) {
        return new UserStatisticsUpdaterFactory(provider);
    }

    /**
     * Creates a new updater on each call; get forwards here, so two get calls yield two updaters,
     * which share one repository only if the provider returns the same one.
     */
    public static UserStatisticsUpdater provideInstance(Provider<UserRepository> provider) {
        return new UserStatisticsUpdater(provider.get());
    }

    @Override
    public UserStatisticsUpdater get() {
        return provideInstance(this.userStorageProvider);
    }
}
