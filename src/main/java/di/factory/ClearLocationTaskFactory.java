package di.factory;

import app.repository.MapRepository;
import app.usecase.ClearLocationTask;

import javax.inject.Provider;

/**
 * Factory over ProvidesModule.provideClearLocationTask. It keeps no result, so each get() yields a
 * new task from the module.
 */
public final class ClearLocationTaskFactory implements dagger.internal.Factory {
    private final ProvidesModule module;

    private final Provider<MapRepository> provider;

    public ClearLocationTaskFactory(ProvidesModule module, Provider<MapRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ClearLocationTask get() {
        return provideProxy(module, provider);
    }

    public static ClearLocationTaskFactory create(ProvidesModule module,
                                                  Provider<MapRepository> provider) {
        return new ClearLocationTaskFactory(module, provider);
    }

    public static ClearLocationTask provideProxy(ProvidesModule instance,
                                                 Provider<MapRepository> provider) {
        // The repository is taken from its provider on every call, not at construction.
        return provideChecked(instance, provider.get());
    }

    public static ClearLocationTask provideChecked(ProvidesModule instance,
                                                   MapRepository provider) {
        return (ClearLocationTask) dagger.internal.Preconditions.checkNotNull(instance.provideClearLocationTask(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
