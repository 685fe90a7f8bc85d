/*
 * Dagger factory for StartScreenTrailsUseCase, driven by one PublicRepository provider. get
 * delegates to createInstance, which resolves the provider and constructs the use case.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.PublicRepository;
public final class StartScreenTrailsUseCaseFactory implements Factory<StartScreenTrailsUseCase> {
    private final Provider<PublicRepository> provider;

    public StartScreenTrailsUseCaseFactory(Provider<PublicRepository> provider) {
        this.provider = provider;
    }

    public static StartScreenTrailsUseCaseFactory create(Provider<PublicRepository> p) {
        return new StartScreenTrailsUseCaseFactory(p);
    }

    public static StartScreenTrailsUseCase createInstance(Provider<PublicRepository> p) {
        return new StartScreenTrailsUseCase(p.get());
    }

    @Override
    public StartScreenTrailsUseCase get() {
        // The provider is read anew on every call, so each use case gets the repository current at
        // that moment.
        return createInstance(provider);
    }
}
