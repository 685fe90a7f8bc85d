/*
 * Dagger factory for LocationTask, which needs two dependencies. It keeps one provider for each
 * and, on every get(), resolves both and constructs a new LocationTask.
 */
package app.usecase;

import dagger.internal.Factory;
import app.repository.MapRepository;
import app.repository.PublicRepository;

import javax.inject.Provider;

public final class LocationTaskFactory2 implements Factory<LocationTask> {
  private final Provider<PublicRepository> geoApiProvider;

  private final Provider<MapRepository> locationProvider;

  public LocationTaskFactory2(
      Provider<PublicRepository> geoApiProvider, Provider<MapRepository> locationProvider) {
    this.geoApiProvider = geoApiProvider;
    this.locationProvider = locationProvider;
  }

  public static LocationTaskFactory2 create(
      Provider<PublicRepository> geoApiProvider, Provider<MapRepository> locationProvider) {
    return new LocationTaskFactory2(geoApiProvider, locationProvider);
  }

  /**
   * The PublicRepository goes first and the MapRepository second, matching the LocationTask
   * constructor. Both providers are resolved on each call, never reused from an earlier one.
   */
  public static LocationTask newInstance(
      Provider<PublicRepository> geoApiProvider, Provider<MapRepository> locationProvider) {
    return new LocationTask(geoApiProvider.get(), locationProvider.get());
  }

  @Override
  public LocationTask get() {
    return newInstance(geoApiProvider, locationProvider);
  }
}
