/*
 * Produces an ImageOperations by passing a Context from its provider to AppModule.provideStorage,
 * which builds a new PreferenceStorageImpl on that context. get() delegates to the static
 * resolveAndProvide, which casts the provider value, and then to provideValue, which throws
 * NullPointerException with its message on null. Each call yields a new instance.
 */
package app.di;

import android.content.Context;

import app.util.ImageOperations;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory {
  private final AppModule appModule;

  private final Provider contextProvider;

  public PreferencesFactory(AppModule appModule, Provider contextProvider) {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageOperations get() {
    return resolveAndProvide(appModule, contextProvider);
  }

  public static PreferencesFactory create(AppModule appModule,
      Provider contextProvider) {
    return new PreferencesFactory(appModule, contextProvider);
  }

  public static ImageOperations resolveAndProvide(AppModule appModule, Provider context) {
    return provideValue(appModule, (android.content.Context) context.get());
  }

  public static ImageOperations provideValue(AppModule appModule, Context context) {
    return checkNotNull(appModule.provideStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
