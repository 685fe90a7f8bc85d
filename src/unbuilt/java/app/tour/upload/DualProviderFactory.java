/*
 * Factory that builds a new DualRepositoryUseCase on every get(), passing it a UserRepository from
 * the first provider and a PublicRepository from the second.
 */
package app.tour.upload;

import javax.inject.Provider;

import app.repository.PublicRepository;
import app.repository.UserRepository;

public final class DualProviderFactory
        implements q4.c_2 {
    private final Provider repositoryProvider;

    private final Provider remoteProvider;

    /**
     * Provider order matters: with the two swapped, the casts in newInstance fail with
     * ClassCastException.
     */
    public DualProviderFactory(Provider provider, Provider provider1) {
        repositoryProvider = provider;
        remoteProvider = provider1;
    }

    public static DualProviderFactory create(Provider provider, Provider provider1) {
        return new DualProviderFactory(provider, provider1);
    }

    public static DualRepositoryUseCase newInstance(Provider provider, Provider provider1) {
        // Both providers are queried on each call, so every instance gets whatever the providers
        // return at that moment.
        return new DualRepositoryUseCase((UserRepository) provider.get(), (PublicRepository) provider1.get());
    }

    @Override
    public DualRepositoryUseCase get() {
        return newInstance(repositoryProvider, remoteProvider);
    }
}
