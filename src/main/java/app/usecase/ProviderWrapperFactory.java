/*
 * Dagger factory producing SaveUserUseCase instances from a UserRepository provider.
 */
package app.usecase;

import javax.inject.Provider;

import app.repository.UserRepository;

public final class ProviderWrapperFactory implements dagger.internal.Factory<SaveUserUseCase> {
    private final Provider<UserRepository> publicRepositoryProvider;

    public ProviderWrapperFactory(Provider<UserRepository> provider) {
        this.publicRepositoryProvider = provider;
    }

    public static ProviderWrapperFactory create(Provider<UserRepository> provider) {
        return new ProviderWrapperFactory(provider);
    }

    /**
     * Calls provider.get() and constructs a fresh use case on every call, so whether the
     * repository is shared depends on how the provider is scoped.
     */
    public static SaveUserUseCase provideInstance(Provider<UserRepository> provider) {
        return new SaveUserUseCase(provider.get());
    }

    @Override
    public SaveUserUseCase get() {
        return provideInstance(this.publicRepositoryProvider);
    }
}
