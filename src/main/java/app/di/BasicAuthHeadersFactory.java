/*
 * Dagger factory that turns the credentials string from valueProvider into Glide LazyHeaders
 * carrying a Basic Authorization header.
 */
package app.di;

import javax.inject.Provider;

import com.bumptech.glide.load.model.LazyHeaders;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class BasicAuthHeadersFactory implements Factory<LazyHeaders> {
    private final ApiClientModule module;
    /**
     * Supplies the credentials string, which buildAuthHeaders places after the Basic prefix
     * unchanged.
     */
    private final Provider<String> valueProvider;

    public BasicAuthHeadersFactory(ApiClientModule apiClientModule, Provider<String> valueProvider) {
        this.module = apiClientModule;
        this.valueProvider = valueProvider;
    }

    public static BasicAuthHeadersFactory create(ApiClientModule apiClientModule, Provider<String> valueProvider) {
        return new BasicAuthHeadersFactory(apiClientModule, valueProvider);
    }

    public static LazyHeaders provide(ApiClientModule apiClientModule, Provider<String> valueProvider) {
        return provideNonNull(apiClientModule, valueProvider.get());
    }

    public static LazyHeaders provideNonNull(ApiClientModule apiClientModule, String credentials) {
        return (LazyHeaders) Preconditions.checkNotNull(apiClientModule.buildAuthHeaders(credentials), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LazyHeaders get() {
        // A new LazyHeaders is built on each get(), from whatever valueProvider returns at that
        // time.
        return provide(this.module, this.valueProvider);
    }
}
