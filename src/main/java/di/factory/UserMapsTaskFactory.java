package di.factory;

import app.repository.MapRepository;
import app.usecase.UserMapsTask;

import javax.inject.Provider;

/**
 * Factory over ProvidesModule.provideUserMapsTask. It keeps no result, so each get() yields a
 * new task from the module.
 */
public final class UserMapsTaskFactory implements dagger.internal.Factory {
    private final ProvidesModule module;

    private final Provider<MapRepository> provider;

    public UserMapsTaskFactory(ProvidesModule module, Provider<MapRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public UserMapsTask get() {
        return provideProxy(module, provider);
    }

    public static UserMapsTaskFactory create(ProvidesModule module,
                                             Provider<MapRepository> provider) {
        return new UserMapsTaskFactory(module, provider);
    }

    public static UserMapsTask provideProxy(ProvidesModule instance,
                                            Provider<MapRepository> provider) {
        // The repository is taken from its provider on every call, not at construction.
        return provideChecked(instance, provider.get());
    }

    public static UserMapsTask provideChecked(ProvidesModule instance,
                                              MapRepository provider) {
        return (UserMapsTask) dagger.internal.Preconditions.checkNotNull(instance.provideUserMapsTask(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
