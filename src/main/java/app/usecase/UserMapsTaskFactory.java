package app.usecase;

import app.repository.MapRepository;

import javax.inject.Provider;

/**
 * Every get() creates a new UserMapsTask with a MapRepository from the provider, and nothing
 * is cached.
 */
public final class UserMapsTaskFactory implements dagger.internal.Factory<UserMapsTask> {
  private final Provider<MapRepository> provider;

  public UserMapsTaskFactory(Provider<MapRepository> provider) {
    this.provider = provider;
  }

  public static UserMapsTaskFactory create(Provider<MapRepository> provider) {
    return new UserMapsTaskFactory(provider);
  }

  public static UserMapsTask newInstance(Provider<MapRepository> provider) {
    return new UserMapsTask(provider.get());
  }

  @Override
  public UserMapsTask get() {
    return newInstance(provider);
  }
}
