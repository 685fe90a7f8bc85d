/*
 * Dagger factory for the string from ApiClientModule.getAppString, taking the Context from
 * contextProvider each time.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class AppStringFactory implements Factory<String> {
    private final ApiClientModule module;
    private final Provider<Context> contextProvider;

    public AppStringFactory(ApiClientModule apiClientModule, Provider<Context> contextProvider) {
        this.module = apiClientModule;
        this.contextProvider = contextProvider;
    }

    public static AppStringFactory create(ApiClientModule apiClientModule, Provider<Context> contextProvider) {
        return new AppStringFactory(apiClientModule, contextProvider);
    }

    public static String provide(ApiClientModule apiClientModule, Provider<Context> contextProvider) {
        // contextProvider.get() runs on every provide, so this factory holds no Context itself.
        return provideNonNull(apiClientModule, contextProvider.get());
    }

    public static String provideNonNull(ApiClientModule apiClientModule, Context context) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null.
        return (String) Preconditions.checkNotNull(apiClientModule.getAppString(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provide(this.module, this.contextProvider);
    }
}
