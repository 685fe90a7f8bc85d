/*
 * Supplies a LoginRequestFactory through ProviderModule.createUseCase, which builds an
 * AuthRepository from an API service and an error handler. get() passes the module and both
 * Providers to provideUseCase, which resolves the API service first and the error handler second.
 * It then calls the checked method, where a null result raises NullPointerException.
 */
package app.di;

import app.network.KompassApiService;
import app.network.ErrorHandler;
import app.network.LoginRequestFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseFactory implements Factory<LoginRequestFactory> {
  private final ProviderModule module;

  private final Provider<KompassApiService> repositoryProvider;

  /**
   * storeProvider supplies the ErrorHandler, which is the second argument to createUseCase.
   */
  private final Provider<ErrorHandler> storeProvider;

  public UseCaseFactory(ProviderModule module, Provider<KompassApiService> repositoryProvider,
      Provider<ErrorHandler> storeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Every call produces a new AuthRepository, since createUseCase constructs one each time and
   * this factory keeps none.
   */
  @Override
  public LoginRequestFactory get() {
    return provideUseCase(module, repositoryProvider, storeProvider);
  }

  public static UseCaseFactory create(ProviderModule module,
      Provider<KompassApiService> repositoryProvider, Provider<ErrorHandler> storeProvider) {
    return new UseCaseFactory(module, repositoryProvider, storeProvider);
  }

  public static LoginRequestFactory provideUseCase(ProviderModule module,
      Provider<KompassApiService> repositoryProvider, Provider<ErrorHandler> storeProvider) {
    return provideUseCaseChecked(module, repositoryProvider.get(), storeProvider.get());
  }

  public static LoginRequestFactory provideUseCaseChecked(ProviderModule module,
      KompassApiService repository, ErrorHandler store) {
    return Preconditions.checkNotNull(module.createUseCase(repository, store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
