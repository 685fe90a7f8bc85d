/*
 * Dagger factory for LoadNotificationsUseCase. It keeps a PublicRepository provider and, on each
 * get, routes through newInstance to pull the repository and construct a new use case. No instance
 * is stored between calls.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.PublicRepository;
public final class LoadNotificationsUseCaseFactory implements Factory<LoadNotificationsUseCase> {
    private final Provider<PublicRepository> provider;

    public LoadNotificationsUseCaseFactory(Provider<PublicRepository> provider) {
        this.provider = provider;
    }

    public static LoadNotificationsUseCaseFactory create(Provider<PublicRepository> provider) {
        return new LoadNotificationsUseCaseFactory(provider);
    }

    public static LoadNotificationsUseCase newInstance(Provider<PublicRepository> provider) {
        return new LoadNotificationsUseCase((PublicRepository) provider.get());
    }

    @Override // javax.inject.Provider
    public LoadNotificationsUseCase get() {
        return newInstance(this.provider);
    }
}
