/*
 * Dagger factory for RefreshStartScreenTrailsUseCase, which needs two repositories. It keeps one
 * provider for each, and get passes both to newInstance. newInstance resolves a PublicRepository
 * and a MapRepository and hands them to the constructor in that order.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.MapRepository;
import app.repository.PublicRepository;
public final class PairProviderFactory implements Factory<RefreshStartScreenTrailsUseCase> {
    private final Provider<MapRepository> mapRepositoryProvider;
    private final Provider<PublicRepository> publicRepositoryProvider;

    /**
     * Argument order matters: the first provider is for PublicRepository and the second for
     * MapRepository, the same order create and newInstance use.
     */
    public PairProviderFactory(Provider<PublicRepository> provider, Provider<MapRepository> provider2) {
        this.publicRepositoryProvider = provider;
        this.mapRepositoryProvider = provider2;
    }

    public static PairProviderFactory create(Provider<PublicRepository> provider, Provider<MapRepository> provider2) {
        return new PairProviderFactory(provider, provider2);
    }

    public static RefreshStartScreenTrailsUseCase newInstance(Provider<PublicRepository> provider, Provider<MapRepository> provider2) {
        return new RefreshStartScreenTrailsUseCase((PublicRepository) provider.get(), (MapRepository) provider2.get());
    }

    @Override // javax.inject.Provider
    public RefreshStartScreenTrailsUseCase get() {
        return newInstance(this.publicRepositoryProvider, this.mapRepositoryProvider);
    }
}
