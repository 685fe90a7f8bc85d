/*
 * Supplies a MapRepository by taking an OfflineMapManager from the injected provider and passing
 * it to RepositoryBindingsModule.bindSessionSource, which returns the same object typed as the
 * interface. get() delegates to the static resolveAndProvide, which delegates to provideValue. The
 * provider is asked again on every call.
 */
package app.di;

import app.mapsync.OfflineMapManager;
import app.repository.MapRepository;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

public final class ApiBindingFactory implements Factory {
  private final RepositoryBindingsModule bindings;

  private final Provider sessionApiProvider;

  public ApiBindingFactory(RepositoryBindingsModule bindings, Provider sessionApiProvider) {
    this.bindings = bindings;
    this.sessionApiProvider = sessionApiProvider;
  }

  @Override
  public MapRepository get() {
    return resolveAndProvide(bindings, sessionApiProvider);
  }

  public static ApiBindingFactory create(RepositoryBindingsModule bindings,
      Provider sessionApiProvider) {
    return new ApiBindingFactory(bindings, sessionApiProvider);
  }

  public static MapRepository resolveAndProvide(RepositoryBindingsModule bindings, Provider api) {
    return provideValue(bindings, (OfflineMapManager) api.get());
  }

  public static MapRepository provideValue(RepositoryBindingsModule bindings, OfflineMapManager api) {
    // checkNotNull throws NullPointerException with the given message if the binding method
    // returns null, so callers never receive null.
    return checkNotNull(bindings.bindSessionSource(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
