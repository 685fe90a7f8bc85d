package app.usecase;

import javax.inject.Provider;

import repository.UserRepository;

/**
 * Injection factory for UserStatisticsUpdater. Every get() calls provider.get() on the storage
 * provider and builds a new instance; nothing is cached.
 */
public final class UserStatisticsUpdaterFactory implements q4.c_2<UserStatisticsUpdater> {
    private final Provider<UserRepository> userStorageProvider;

    public UserStatisticsUpdaterFactory(Provider<UserRepository> provider) {
        this.userStorageProvider = provider;
    }

    public static UserStatisticsUpdaterFactory create(Provider<UserRepository> provider) {
        return new UserStatisticsUpdaterFactory(provider);
    }

    public static UserStatisticsUpdater provideInstance(Provider<UserRepository> provider) {
        return new UserStatisticsUpdater(provider.get());
    }

    @Override
    public UserStatisticsUpdater get() {
        return provideInstance(this.userStorageProvider);
    }
}
