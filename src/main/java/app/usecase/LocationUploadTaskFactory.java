/*
 * Dagger factory for LocationUploadTask. Every get() asks the PublicRepository provider for a
 * repository and wraps it in a new task, so no task instance is shared.
 */
package app.usecase;

import dagger.internal.Factory;
import app.repository.PublicRepository;

import javax.inject.Provider;

public final class LocationUploadTaskFactory implements Factory<LocationUploadTask> {
  private final Provider<PublicRepository> provider;

  public LocationUploadTaskFactory(Provider<PublicRepository> provider) {
    this.provider = provider;
  }

  public static LocationUploadTaskFactory create(Provider<PublicRepository> provider) {
    return new LocationUploadTaskFactory(provider);
  }

  /**
   * Static builder that resolves the provider itself before calling the task's constructor.
   */
  public static LocationUploadTask newInstance(Provider<PublicRepository> provider) {
    return new LocationUploadTask(provider.get());
  }

  @Override
  public LocationUploadTask get() {
    return newInstance(provider);
  }
}
