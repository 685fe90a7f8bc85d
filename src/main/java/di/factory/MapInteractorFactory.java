/*
 * Creates MapInteractor objects from a MapRepository. get() asks the provider for a repository,
 * and ProvidesModule.provideMapInteractor wraps it in a new MapInteractor.
 */
package di.factory;

import map.MapInteractor;
import app.repository.MapRepository;

import javax.inject.Provider;

public final class MapInteractorFactory implements dagger.internal.Factory {
    private final ProvidesModule module;

    private final Provider<MapRepository> provider;

    public MapInteractorFactory(ProvidesModule module, Provider<MapRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public MapInteractor get() {
        // Each call reaches provideMapInteractor, which constructs a new MapInteractor every time,
        // so this factory caches nothing.
        return provideProxy(module, provider);
    }

    public static MapInteractorFactory create(ProvidesModule module,
                                              Provider<MapRepository> provider) {
        return new MapInteractorFactory(module, provider);
    }

    public static MapInteractor provideProxy(ProvidesModule instance,
                                             Provider<MapRepository> provider) {
        return provideChecked(instance, provider.get());
    }

    public static MapInteractor provideChecked(ProvidesModule instance,
                                               MapRepository provider) {
        // checkNotNull still runs here, throwing a NullPointerException with this message if the
        // module ever returns null.
        return (MapInteractor) dagger.internal.Preconditions.checkNotNull(instance.provideMapInteractor(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
