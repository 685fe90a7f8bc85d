package app.usecase;

import javax.inject.Provider;

import q4.c_2;
import repository.MapRepository;

/**
 * Supplies LoadMapItemsUseCase through q4.c_2. get gives the stored MapRepository provider to
 * createInstance, which resolves it and calls the package-private constructor.
 */
public final class LoadMapItemsUseCaseFactory implements c_2<LoadMapItemsUseCase> {
    private final Provider<MapRepository> provider;

    public LoadMapItemsUseCaseFactory(Provider<MapRepository> provider) {
        this.provider = provider;
    }

    public static LoadMapItemsUseCaseFactory create(Provider<MapRepository> p) {
        return new LoadMapItemsUseCaseFactory(p);
    }

    public static LoadMapItemsUseCase createInstance(Provider<MapRepository> p) {
        return new LoadMapItemsUseCase(p.get());
    }

    @Override
    public LoadMapItemsUseCase get() {
        // A new use case is built on each call, with the repository fetched again.
        return createInstance(provider);
    }
}
