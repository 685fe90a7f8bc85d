/*
 * Supplies a Mapbox OfflineManager by passing a Context to AppModule.provideOfflineManager. get()
 * reaches the checked method through provideOfflineManager, which resolves the Context Provider on
 * every call, and the checked method refuses a null result.
 */
package app.di;

import android.content.Context;

import com.mapbox.mapboxsdk.offline.OfflineManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineManagerFactory implements Factory<OfflineManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public OfflineManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here, so whether the same manager comes back each time depends on AppModule.
   */
  @Override
  public OfflineManager get() {
    return provideOfflineManager(module, contextProvider);
  }

  public static OfflineManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new OfflineManagerFactory(module, contextProvider);
  }

  public static OfflineManager provideOfflineManager(AppModule module,
      Provider<Context> contextProvider) {
    return provideOfflineManagerChecked(module, contextProvider.get());
  }

  public static OfflineManager provideOfflineManagerChecked(AppModule module, Context context) {
    // If the module returns null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(module.provideOfflineManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
