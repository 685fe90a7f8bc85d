package app.usecase;

import javax.inject.Provider;

import q4.c_2;
import repository.PublicRepository;

/**
 * Each get() builds a separate StartScreenTourCollectionsUseCase. The PublicRepository is
 * requested from the provider at that moment, never when the factory is constructed.
 */
public final class StartScreenTourCollectionsUseCaseFactory implements c_2<StartScreenTourCollectionsUseCase> {
    private final Provider<PublicRepository> provider;

    public StartScreenTourCollectionsUseCaseFactory(Provider<PublicRepository> provider) {
        this.provider = provider;
    }

    public static StartScreenTourCollectionsUseCaseFactory create(Provider<PublicRepository> p) {
        return new StartScreenTourCollectionsUseCaseFactory(p);
    }

    public static StartScreenTourCollectionsUseCase createInstance(Provider<PublicRepository> p) {
        return new StartScreenTourCollectionsUseCase(p.get());
    }

    @Override
    public StartScreenTourCollectionsUseCase get() {
        return createInstance(provider);
    }
}
