/*
 * Dagger factory that hands out ApiClientModule.getApiHost(), going through provideNonNull so that
 * a null host fails with NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class ApiHostFactory implements Factory<String> {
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
     * The host passes through Preconditions.checkNotNull with the same non-null message used by every factory here.
     */
    public static String provideNonNull(ApiClientModule apiClientModule) {
        return (String) Preconditions.checkNotNull(apiClientModule.getApiHost(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        // Nothing is cached, so each get() calls getApiHost again.
        return provide(this.module);
    }
}
