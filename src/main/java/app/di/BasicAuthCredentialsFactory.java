/*
 * Dagger factory returning ApiClientModule.getBasicAuthCredentials(), which fails only if the
 * value is null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasicAuthCredentialsFactory implements Factory<String> {
    private final ApiClientModule module;

    public BasicAuthCredentialsFactory(ApiClientModule apiClientModule) {
        this.module = apiClientModule;
    }

    public static BasicAuthCredentialsFactory create(ApiClientModule apiClientModule) {
        return new BasicAuthCredentialsFactory(apiClientModule);
    }

    public static String provide(ApiClientModule apiClientModule) {
        return provideNonNull(apiClientModule);
    }

    public static String provideNonNull(ApiClientModule apiClientModule) {
        return (String) Preconditions.checkNotNull(apiClientModule.getBasicAuthCredentials(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        // The value is computed again on every get(), so the choice follows AppUtils.alwaysTrue()
        // at that moment.
        return provide(this.module);
    }
}
