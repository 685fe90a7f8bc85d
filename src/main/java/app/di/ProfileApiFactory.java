/*
 * Produces a TourApi by fetching a Retrofit from its provider and passing it to
 * ApiClientModule.createTourService. get() delegates to resolveAndProvide, which casts the raw
 * provider result to Retrofit, and then to provideValue, which throws NullPointerException with
 * its message if the module returns null. No result is kept between calls.
 */
package app.di;

import app.network.TourApi;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

public final class ProfileApiFactory implements Factory {
  private final ApiClientModule module;

  private final Provider retrofitProvider;

  public ProfileApiFactory(ApiClientModule module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TourApi get() {
    return resolveAndProvide(module, retrofitProvider);
  }

  public static ProfileApiFactory create(ApiClientModule module, Provider retrofitProvider) {
    return new ProfileApiFactory(module, retrofitProvider);
  }

  public static TourApi resolveAndProvide(ApiClientModule module, Provider retrofitProvider) {
    return provideValue(module, (retrofit2.Retrofit) retrofitProvider.get());
  }

  public static TourApi provideValue(ApiClientModule module, retrofit2.Retrofit retrofit) {
    return checkNotNull(module.createTourService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
