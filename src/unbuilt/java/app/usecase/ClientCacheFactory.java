/*
 * Implements q4.c_2 typed on VersionPresenter. get() and the static newInstance both resolve the
 * UserRepository provider and construct a new VersionPresenter each time.
 */
package app.usecase;

import app.repository.UserRepository;

import javax.inject.Provider;

public final class ClientCacheFactory implements q4.c_2<VersionPresenter> {
  private final Provider<UserRepository> provider;

  public ClientCacheFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static ClientCacheFactory create(Provider<UserRepository> provider) {
    return new ClientCacheFactory(provider);
  }

  public static VersionPresenter newInstance(Provider<UserRepository> provider) {
    return new VersionPresenter(provider.get());
  }

  @Override
  public VersionPresenter get() {
    return newInstance(provider);
  }
}
