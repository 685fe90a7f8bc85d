package app.di;

import javax.inject.Provider;

import H0.j_2;
import q4.c_2;
import q4.e_2;

/**
 * Builds the header set from valueProvider's string. The "Basic " prefix is added by
 * buildAuthHeaders, not here.
 */
public final class BasicAuthHeadersFactory implements c_2<j_2> {
    private final ApiClientModule module;
    private final Provider<String> valueProvider;

    public BasicAuthHeadersFactory(ApiClientModule apiClientModule, Provider<String> valueProvider) {
        this.module = apiClientModule;
        this.valueProvider = valueProvider;
    }

    public static BasicAuthHeadersFactory create(ApiClientModule apiClientModule, Provider<String> valueProvider) {
        return new BasicAuthHeadersFactory(apiClientModule, valueProvider);
    }

    /**
     * valueProvider is read on each get(), so the headers reflect its value at that moment.
     */
    public static j_2 provide(ApiClientModule apiClientModule, Provider<String> valueProvider) {
        return provideNonNull(apiClientModule, valueProvider.get());
    }

    public static j_2 provideNonNull(ApiClientModule apiClientModule, String credentials) {
        return (j_2) e_2.c(apiClientModule.buildAuthHeaders(credentials), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public j_2 get() {
        return provide(this.module, this.valueProvider);
    }
}
