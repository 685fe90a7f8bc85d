/*
 * Dagger factory for TourCollectionsNearbyUseCase, which needs a PublicRepository and a
 * MapRepository. The two providers are stored at construction. get hands both to the static
 * createInstance, which resolves each one and calls the constructor.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.MapRepository;
import app.repository.PublicRepository;
public final class TourCollectionsNearbyUseCaseFactory implements Factory<TourCollectionsNearbyUseCase> {
    private final Provider<PublicRepository> firstProvider;
    private final Provider<MapRepository> secondProvider;

    public TourCollectionsNearbyUseCaseFactory(Provider<PublicRepository> firstProvider, Provider<MapRepository> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static TourCollectionsNearbyUseCaseFactory create(Provider<PublicRepository> publicProvider,
                                                             Provider<MapRepository> mapProvider) {
        return new TourCollectionsNearbyUseCaseFactory(publicProvider, mapProvider);
    }

    public static TourCollectionsNearbyUseCase createInstance(Provider<PublicRepository> publicProvider,
                                                             Provider<MapRepository> mapProvider) {
        // Left-to-right evaluation means the public repository is fetched before the map
        // repository, each once per new use case. Their types differ, so swapping them fails to
        // compile.
        return new TourCollectionsNearbyUseCase(publicProvider.get(), mapProvider.get());
    }

    @Override
    public TourCollectionsNearbyUseCase get() {
        // A new use case is returned on every call, and no instance is kept.
        return createInstance(firstProvider, secondProvider);
    }
}
