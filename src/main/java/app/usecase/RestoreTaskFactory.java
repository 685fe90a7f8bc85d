/*
 * Dagger factory whose product is TourDownloadedUseCase. Every get() resolves the UserRepository
 * provider and returns a newly built use case.
 */
package app.usecase;

import app.repository.UserRepository;

import javax.inject.Provider;

public final class RestoreTaskFactory implements dagger.internal.Factory<TourDownloadedUseCase> {
  private final Provider<UserRepository> provider;

  public RestoreTaskFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static RestoreTaskFactory create(Provider<UserRepository> provider) {
    return new RestoreTaskFactory(provider);
  }

  /**
   * One provider.get() call for each use case; nothing is cached in this class.
   */
  public static TourDownloadedUseCase newInstance(Provider<UserRepository> provider) {
    return new TourDownloadedUseCase(provider.get());
  }

  @Override
  public TourDownloadedUseCase get() {
    return newInstance(provider);
  }
}
