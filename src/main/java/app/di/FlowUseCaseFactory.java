/*
 * Builds a UserAccountService through ProviderModule.createFlowUseCase from five inputs: the API
 * service, error handler, map style API, tour API and logged-in user. The fields hold the module
 * and one Provider for each input. get() passes them to the static provideFlowUseCase, which
 * resolves each Provider once and forwards the values to the checked method. That method rejects a
 * null result from the module.
 */
package app.di;

import app.network.ErrorHandler;
import app.network.KompassApiService;
import app.network.MapStyleApi;
import app.network.TourApi;
import app.network.UserAccountService;

import eu.ixmero.kompass.model.LoggedInUser;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlowUseCaseFactory implements Factory<UserAccountService> {
  private final ProviderModule module;

  /**
   * The field names do not follow the types they carry: storeProvider supplies the ErrorHandler,
   * stateProvider the MapStyleApi, eventsProvider the TourApi, and repositoryProvider the API
   * service.
   */
  private final Provider<KompassApiService> repositoryProvider;

  private final Provider<ErrorHandler> storeProvider;

  private final Provider<MapStyleApi> stateProvider;

  private final Provider<TourApi> eventsProvider;

  private final Provider<LoggedInUser> userProvider;

  public FlowUseCaseFactory(ProviderModule module,
      Provider<KompassApiService> repositoryProvider, Provider<ErrorHandler> storeProvider,
      Provider<MapStyleApi> stateProvider, Provider<TourApi> eventsProvider,
      Provider<LoggedInUser> userProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
    this.stateProvider = stateProvider;
    this.eventsProvider = eventsProvider;
    this.userProvider = userProvider;
  }

  /**
   * Every call makes the module construct a new RemoteUserService, because nothing is cached here.
   */
  @Override
  public UserAccountService get() {
    return provideFlowUseCase(module, repositoryProvider, storeProvider, stateProvider, eventsProvider, userProvider);
  }

  public static FlowUseCaseFactory create(ProviderModule module,
      Provider<KompassApiService> repositoryProvider, Provider<ErrorHandler> storeProvider,
      Provider<MapStyleApi> stateProvider, Provider<TourApi> eventsProvider,
      Provider<LoggedInUser> userProvider) {
    return new FlowUseCaseFactory(module, repositoryProvider, storeProvider, stateProvider, eventsProvider, userProvider);
  }

  public static UserAccountService provideFlowUseCase(ProviderModule module,
      Provider<KompassApiService> repositoryProvider, Provider<ErrorHandler> storeProvider,
      Provider<MapStyleApi> stateProvider, Provider<TourApi> eventsProvider,
      Provider<LoggedInUser> userProvider) {
    // Java evaluates arguments left to right, so the API service Provider is resolved first and
    // the LoggedInUser Provider last, with one get() on each per build.
    return provideFlowUseCaseChecked(module, repositoryProvider.get(), storeProvider.get(), stateProvider.get(), eventsProvider.get(), userProvider.get());
  }

  public static UserAccountService provideFlowUseCaseChecked(ProviderModule module,
      KompassApiService repository, ErrorHandler store, MapStyleApi state, TourApi events,
      LoggedInUser userRepository) {
    // The argument order must match createFlowUseCase (API service, error handler, map style API,
    // tour API, user); all five types differ, so a swapped argument would not compile. A null
    // result raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.createFlowUseCase(repository, store, state, events, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
