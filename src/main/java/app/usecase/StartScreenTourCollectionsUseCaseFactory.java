/*
 * Supplies StartScreenTourCollectionsUseCase to Dagger from one PublicRepository provider. create
 * wraps the constructor, and createInstance resolves the provider and builds the use case; get
 * chains the two.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.PublicRepository;
public final class StartScreenTourCollectionsUseCaseFactory implements Factory<StartScreenTourCollectionsUseCase> {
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
        // Each get builds a separate use case; this factory keeps no instance.
        return createInstance(provider);
    }
}
