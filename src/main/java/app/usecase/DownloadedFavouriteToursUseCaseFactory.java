/*
 * Dagger factory for DownloadedFavouriteToursUseCase. It holds a UserRepository provider; get and
 * the static newInstance both resolve a repository from it and construct a new use case, and
 * create only wraps the provider.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.UserRepository;

public final class DownloadedFavouriteToursUseCaseFactory implements Factory<DownloadedFavouriteToursUseCase> {
  private final Provider<UserRepository> provider;

  public DownloadedFavouriteToursUseCaseFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static DownloadedFavouriteToursUseCaseFactory create(Provider<UserRepository> provider) {
    return new DownloadedFavouriteToursUseCaseFactory(provider);
  }

  public static DownloadedFavouriteToursUseCase newInstance(Provider<UserRepository> provider) {
    return new DownloadedFavouriteToursUseCase((UserRepository) provider.get());
  }

  @Override
  public DownloadedFavouriteToursUseCase get() {
    return newInstance(this.provider);
  }
}
