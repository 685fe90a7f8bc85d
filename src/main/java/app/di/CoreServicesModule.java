/*
 * Exposes one static method that asks AppModule.provideLocalStore for a new MapAttributions and
 * throws NullPointerException if it gets null.
 */
package app.di;

import app.util.MapAttributions;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class CoreServicesModule implements Factory {
  public static MapAttributions provideLocalStore(AppModule module) {
    return checkNotNull(module.provideLocalStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
