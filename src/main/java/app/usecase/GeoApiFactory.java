/*
 * Supplies TourWaypointsImageUseCase instances to Dagger, each built around the PublicRepository
 * the provider returns at that moment. No instance is kept between get() calls.
 */
package app.usecase;

import app.repository.PublicRepository;

import javax.inject.Provider;

public final class GeoApiFactory implements dagger.internal.Factory<TourWaypointsImageUseCase> {
  private final Provider<PublicRepository> provider;

  public GeoApiFactory(Provider<PublicRepository> provider) {
    this.provider = provider;
  }

  public static GeoApiFactory create(Provider<PublicRepository> provider) {
    return new GeoApiFactory(provider);
  }

  /**
   * create() only wraps the provider; the repository is first requested here.
   */
  public static TourWaypointsImageUseCase newInstance(Provider<PublicRepository> provider) {
    return new TourWaypointsImageUseCase(provider.get());
  }

  @Override
  public TourWaypointsImageUseCase get() {
    return newInstance(provider);
  }
}
