/*
 * Supplies an OfflineMapDataSource by calling ProviderModule.createNetworkHandler, which needs no
 * dependencies and builds a new OfflineMapRepository each time. get() passes through
 * provideNetworkHandler to the checked method, which rejects a null result.
 */
package app.di;

import app.data.OfflineMapDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkHandlerFactory implements Factory<OfflineMapDataSource> {
  private final ProviderModule module;

  public NetworkHandlerFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public OfflineMapDataSource get() {
    return provideNetworkHandler(module);
  }

  public static NetworkHandlerFactory create(ProviderModule module) {
    return new NetworkHandlerFactory(module);
  }

  public static OfflineMapDataSource provideNetworkHandler(ProviderModule module) {
    return provideNetworkHandlerChecked(module);
  }

  public static OfflineMapDataSource provideNetworkHandlerChecked(ProviderModule module) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.createNetworkHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
