/*
 * Dagger factory for ProductsTask. Each get() resolves the TourLocationService provider and builds
 * a new task from it.
 */
package app.usecase;

import app.network.TourLocationService;

import javax.inject.Provider;

public final class ProductsTaskFactory implements dagger.internal.Factory<ProductsTask> {
  private final Provider<TourLocationService> provider;

  public ProductsTaskFactory(Provider<TourLocationService> provider) {
    this.provider = provider;
  }

  public static ProductsTaskFactory create(Provider<TourLocationService> provider) {
    return new ProductsTaskFactory(provider);
  }

  public static ProductsTask newInstance(Provider<TourLocationService> provider) {
    // This works only from inside this package, because the ProductsTask constructor is
    // package-private.
    return new ProductsTask(provider.get());
  }

  @Override
  public ProductsTask get() {
    return newInstance(provider);
  }
}
