/*
 * Dagger factory for the lenient Gson from ApiClientModule.createGson.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class GsonFactory implements Factory<Gson> {
    private final ApiClientModule module;

    public GsonFactory(ApiClientModule apiClientModule) {
        this.module = apiClientModule;
    }

    public static GsonFactory create(ApiClientModule apiClientModule) {
        return new GsonFactory(apiClientModule);
    }

    public static Gson provide(ApiClientModule apiClientModule) {
        return provideNonNull(apiClientModule);
    }

    public static Gson provideNonNull(ApiClientModule apiClientModule) {
        return (Gson) Preconditions.checkNotNull(apiClientModule.createGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get() {
        // Nothing is cached here, so each get() builds a separate Gson instance.
        return provide(this.module);
    }
}
