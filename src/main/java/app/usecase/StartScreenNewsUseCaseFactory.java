/*
 * Dagger factory for StartScreenNewsUseCase backed by a PublicRepository provider, which is held
 * in the storageProvider field.
 */
package app.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.repository.PublicRepository;
public final class StartScreenNewsUseCaseFactory implements Factory<StartScreenNewsUseCase> {
    private final Provider<PublicRepository> storageProvider;

    public StartScreenNewsUseCaseFactory(Provider<PublicRepository> provider) {
        this.storageProvider = provider;
    }

    public static StartScreenNewsUseCaseFactory create(Provider<PublicRepository> provider) {
        return new StartScreenNewsUseCaseFactory(provider);
    }

    /**
     * Builds a new use case on every call from whatever repository the provider returns; being
     * static, it needs no factory instance.
     */
    public static StartScreenNewsUseCase provideInstance(Provider<PublicRepository> provider) {
        return new StartScreenNewsUseCase(provider.get());
    }

    @Override
    public StartScreenNewsUseCase get() {
        return provideInstance(this.storageProvider);
    }
}
