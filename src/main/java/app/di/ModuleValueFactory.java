/*
 * Dagger factory that supplies a TourStore from ProviderModule.createService and fails with
 * NullPointerException when that returns null.
 */
package app.di;

import app.data.TourStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class ModuleValueFactory implements Factory<TourStore> {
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
     * The message passed to Preconditions.checkNotNull states this provider's non-null contract.
     */
    public static TourStore provideNonNull(ProviderModule providerModule) {
        return (TourStore) Preconditions.checkNotNull(providerModule.createService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TourStore get() {
        // Each get() calls createService again; the factory stores nothing.
        return provide(this.module);
    }
}
