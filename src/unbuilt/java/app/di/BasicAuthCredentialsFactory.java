package app.di;

import q4.c_2;
import q4.e_2;

/**
 * Supplies the credentials string, computed anew on every get(); nothing is stored.
 */
public final class BasicAuthCredentialsFactory implements c_2<String> {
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
        return (String) e_2.c(apiClientModule.getBasicAuthCredentials(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provide(this.module);
    }
}
