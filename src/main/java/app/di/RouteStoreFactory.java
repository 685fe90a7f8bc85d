/*
 * Supplies a TourDbSource by giving a TourDbSourceImpl to AppModule.bindMapper, so callers that
 * ask for the interface get whatever bindMapper returns for that implementation. get() goes
 * through provideRouteStore, which resolves the implementation, and then through the checked
 * method, which rejects null.
 */
package app.di;

import app.tour.upload.TourDbSource;
import app.tour.upload.TourDbSourceImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteStoreFactory implements Factory<TourDbSource> {
  private final AppModule module;

  /**
   * keyProvider supplies the TourDbSourceImpl instance itself, not a key.
   */
  private final Provider<TourDbSourceImpl> keyProvider;

  public RouteStoreFactory(AppModule module, Provider<TourDbSourceImpl> keyProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
  }

  @Override
  public TourDbSource get() {
    return provideRouteStore(module, keyProvider);
  }

  public static RouteStoreFactory create(AppModule module,
      Provider<TourDbSourceImpl> keyProvider) {
    return new RouteStoreFactory(module, keyProvider);
  }

  public static TourDbSource provideRouteStore(AppModule module,
      Provider<TourDbSourceImpl> keyProvider) {
    return provideRouteStoreChecked(module, keyProvider.get());
  }

  public static TourDbSource provideRouteStoreChecked(AppModule module, TourDbSourceImpl key) {
    // A null from bindMapper raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.bindMapper(key), "Cannot return null from a non-@Nullable @Provides method");
  }
}
