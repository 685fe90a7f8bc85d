/*
 * Supplies a PublicRepository by taking an AppDataRepository from the provider and returning it
 * through RepositoryBindingsModule.bindCacheSource, which gives back the same object as the
 * interface type. get() forwards to resolveAndProvide, which casts the raw provider value, and
 * provideValue adds the null check. The provider is queried on each call.
 */
package app.di;

import app.mapsync.AppDataRepository;
import app.repository.PublicRepository;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

public final class DataSourceBindingFactory implements Factory {
  private final RepositoryBindingsModule bindings;

  private final Provider cacheApiProvider;

  public DataSourceBindingFactory(RepositoryBindingsModule bindings,
      Provider cacheApiProvider) {
    this.bindings = bindings;
    this.cacheApiProvider = cacheApiProvider;
  }

  @Override
  public PublicRepository get() {
    return resolveAndProvide(bindings, cacheApiProvider);
  }

  public static DataSourceBindingFactory create(RepositoryBindingsModule bindings,
      Provider cacheApiProvider) {
    return new DataSourceBindingFactory(bindings, cacheApiProvider);
  }

  public static PublicRepository resolveAndProvide(RepositoryBindingsModule bindings, Provider api) {
    return provideValue(bindings, (AppDataRepository) api.get());
  }

  public static PublicRepository provideValue(RepositoryBindingsModule bindings, AppDataRepository api) {
    return checkNotNull(bindings.bindCacheSource(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
