/*
 * Supplies a UserRepository by passing a UserManager to RepositoryBindingsModule.bindSyncSource.
 * get() calls provideSyncClient, which resolves the UserManager from its Provider, and then the
 * checked variant, which refuses a null result.
 */
package app.di;

import app.repository.UserRepository;
import app.mapsync.UserManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncClientFactory implements Factory<UserRepository> {
  private final RepositoryBindingsModule module;

  /**
   * clientProvider yields the UserManager, which is the only input bindSyncSource takes.
   */
  private final Provider<UserManager> clientProvider;

  public SyncClientFactory(RepositoryBindingsModule module,
      Provider<UserManager> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public UserRepository get() {
    return provideSyncClient(module, clientProvider);
  }

  public static SyncClientFactory create(RepositoryBindingsModule module,
      Provider<UserManager> clientProvider) {
    return new SyncClientFactory(module, clientProvider);
  }

  public static UserRepository provideSyncClient(RepositoryBindingsModule module,
      Provider<UserManager> clientProvider) {
    return provideSyncClientChecked(module, clientProvider.get());
  }

  public static UserRepository provideSyncClientChecked(RepositoryBindingsModule module,
      UserManager client) {
    // If bindSyncSource returns null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(module.bindSyncSource(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
