/*
 * Supplies a RepositoryApi by calling ProviderModule.createUserService, which takes no inputs and
 * constructs a new KompassRealmStore on each call. get() passes through provideUserService to the
 * checked method, which rejects a null result.
 */
package app.di;

import app.data.RepositoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserServiceFactory implements Factory<RepositoryApi> {
  private final ProviderModule module;

  public UserServiceFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public RepositoryApi get() {
    return provideUserService(module);
  }

  public static UserServiceFactory create(ProviderModule module) {
    return new UserServiceFactory(module);
  }

  public static RepositoryApi provideUserService(ProviderModule module) {
    return provideUserServiceChecked(module);
  }

  public static RepositoryApi provideUserServiceChecked(ProviderModule module) {
    // A null from the module becomes NullPointerException with this message.
    return Preconditions.checkNotNull(module.createUserService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
