package app.di;

import q4.c_2;
import q4.e_2;

/**
 * Supplies the host from getApiHost; the choice between the two hosts is made on every get().
 */
public final class ApiHostFactory implements c_2<String> {
    private final ApiClientModule module;

    public ApiHostFactory(ApiClientModule apiClientModule) {
        this.module = apiClientModule;
    }

    public static ApiHostFactory create(ApiClientModule apiClientModule) {
        return new ApiHostFactory(apiClientModule);
    }

    public static String provide(ApiClientModule apiClientModule) {
        return provideNonNull(apiClientModule);
    }

    /**
     * The host passes through e_2.c with the same non-null message used by every factory here.
     */
    public static String provideNonNull(ApiClientModule apiClientModule) {
        return (String) e_2.c(apiClientModule.getApiHost(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provide(this.module);
    }
}
