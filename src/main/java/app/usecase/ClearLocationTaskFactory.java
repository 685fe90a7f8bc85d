package app.usecase;

import app.repository.MapRepository;

import javax.inject.Provider;

/**
 * Every get() creates a new ClearLocationTask with a MapRepository from the provider, and nothing
 * is cached.
 */
public final class ClearLocationTaskFactory implements dagger.internal.Factory<ClearLocationTask> {
  private final Provider<MapRepository> provider;

  public ClearLocationTaskFactory(Provider<MapRepository> provider) {
    this.provider = provider;
  }

  public static ClearLocationTaskFactory create(Provider<MapRepository> provider) {
    return new ClearLocationTaskFactory(provider);
  }

  public static ClearLocationTask newInstance(Provider<MapRepository> provider) {
    return new ClearLocationTask(provider.get());
  }

  @Override
  public ClearLocationTask get() {
    return newInstance(provider);
  }
}
