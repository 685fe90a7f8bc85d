/*
 * Produces a MapStyleApi by taking a Retrofit from its provider and handing it to
 * ApiClientModule.createMapService. get() delegates to resolveAndProvide, which casts the raw
 * provider result, and then to provideValue, which throws NullPointerException with its message if
 * the module returns null. Each call queries the provider and the module again.
 */
package app.di;

import app.network.MapStyleApi;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

public final class UserApiFactory implements Factory {
  private final ApiClientModule module;

  private final Provider retrofitProvider;

  public UserApiFactory(ApiClientModule module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapStyleApi get() {
    return resolveAndProvide(module, retrofitProvider);
  }

  public static UserApiFactory create(ApiClientModule module, Provider retrofitProvider) {
    return new UserApiFactory(module, retrofitProvider);
  }

  public static MapStyleApi resolveAndProvide(ApiClientModule module, Provider retrofitProvider) {
    return provideValue(module, (retrofit2.Retrofit) retrofitProvider.get());
  }

  public static MapStyleApi provideValue(ApiClientModule module, retrofit2.Retrofit retrofit) {
    return checkNotNull(module.createMapService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
