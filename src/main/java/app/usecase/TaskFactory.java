/*
 * Dagger factory for UserToursUseCase. Every get() resolves the UserRepository provider and builds
 * a new use case with it.
 */
package app.usecase;

import app.repository.UserRepository;

import javax.inject.Provider;

public final class TaskFactory implements dagger.internal.Factory<UserToursUseCase> {
  private final Provider<UserRepository> provider;

  public TaskFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static TaskFactory create(Provider<UserRepository> provider) {
    return new TaskFactory(provider);
  }

  /**
   * Resolves the provider on each call, so separate use cases may receive separate repositories.
   */
  public static UserToursUseCase newInstance(Provider<UserRepository> provider) {
    return new UserToursUseCase(provider.get());
  }

  @Override
  public UserToursUseCase get() {
    return newInstance(provider);
  }
}
