package app.usecase;

import javax.inject.Provider;

import q4.c_2;
import repository.PublicRepository;

/**
 * Keeps the provider unresolved. Each get() obtains the current PublicRepository and wraps it in a
 * newly built StartScreenTrailsUseCase.
 */
public final class StartScreenTrailsUseCaseFactory implements c_2<StartScreenTrailsUseCase> {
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
        return createInstance(provider);
    }
}
