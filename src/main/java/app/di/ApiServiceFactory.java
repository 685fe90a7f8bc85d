/*
 * Produces a GeocodingApi by taking a Retrofit from the provider and passing it to
 * ApiClientModule.createPhotonService. get() calls resolveAndProvide, which fetches and casts the
 * Retrofit, and then provideValue, which throws NullPointerException with its message if the
 * module returns null. Each get() resolves the provider and calls the module again.
 */
package app.di;

import app.network.GeocodingApi;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory {
  private final ApiClientModule module;

  private final Provider retrofitProvider;

  public ApiServiceFactory(ApiClientModule module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeocodingApi get() {
    return resolveAndProvide(module, retrofitProvider);
  }

  public static ApiServiceFactory create(ApiClientModule module, Provider retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static GeocodingApi resolveAndProvide(ApiClientModule module, Provider retrofitProvider) {
    return provideValue(module, (retrofit2.Retrofit) retrofitProvider.get());
  }

  public static GeocodingApi provideValue(ApiClientModule module, retrofit2.Retrofit retrofit) {
    return checkNotNull(module.createPhotonService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
