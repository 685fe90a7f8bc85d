/*
 * Supplies a SaveTourUseCase by passing a UserRepository and an ImageOperations to
 * AppModule.provideRoutes. get() forwards the module and both Providers to provideRouteRepository,
 * which resolves the repository first and the image operations second. It then calls the checked
 * method, where a null result raises NullPointerException.
 */
package app.di;

import app.tour.upload.SaveTourUseCase;

import app.repository.UserRepository;
import app.util.ImageOperations;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteRepositoryFactory implements Factory<SaveTourUseCase> {
  private final AppModule module;

  /**
   * storeProvider yields the UserRepository and clientProvider yields the ImageOperations;
   * provideRoutes expects them in that order.
   */
  private final Provider<UserRepository> storeProvider;

  private final Provider<ImageOperations> clientProvider;

  public RouteRepositoryFactory(AppModule module, Provider<UserRepository> storeProvider,
      Provider<ImageOperations> clientProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Both Providers are resolved on every call, and nothing is kept between calls.
   */
  @Override
  public SaveTourUseCase get() {
    return provideRouteRepository(module, storeProvider, clientProvider);
  }

  public static RouteRepositoryFactory create(AppModule module,
      Provider<UserRepository> storeProvider, Provider<ImageOperations> clientProvider) {
    return new RouteRepositoryFactory(module, storeProvider, clientProvider);
  }

  public static SaveTourUseCase provideRouteRepository(AppModule module,
      Provider<UserRepository> storeProvider, Provider<ImageOperations> clientProvider) {
    return provideRouteRepositoryChecked(module, storeProvider.get(), clientProvider.get());
  }

  public static SaveTourUseCase provideRouteRepositoryChecked(AppModule module,
      UserRepository store, ImageOperations client) {
    return Preconditions.checkNotNull(module.provideRoutes(store, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
