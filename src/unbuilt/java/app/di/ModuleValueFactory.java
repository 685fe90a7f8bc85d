package app.di;

import app.data.TourStore;
import q4.c_2;
import q4.e_2;

/**
 * Calls createService on every get(); this factory caches nothing.
 */
public final class ModuleValueFactory implements c_2<TourStore> {
    private final ProviderModule module;

    public ModuleValueFactory(ProviderModule providerModule) {
        this.module = providerModule;
    }

    public static ModuleValueFactory create(ProviderModule providerModule) {
        return new ModuleValueFactory(providerModule);
    }

    public static TourStore provide(ProviderModule providerModule) {
        return provideNonNull(providerModule);
    }

    /**
     * The message passed to e_2.c states this provider's non-null contract.
     */
    public static TourStore provideNonNull(ProviderModule providerModule) {
        return (TourStore) e_2.c(providerModule.createService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TourStore get() {
        return provide(this.module);
    }
}
