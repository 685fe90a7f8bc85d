/*
 * Supplies a String obtained from ApiClientModule.getMapConfigUrl, chaining get() through
 * resolveAndProvide to provideValue. The only dependency is the module, and a null value causes a
 * NullPointerException carrying the given message.
 */
package app.di;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class ClientIdFactory implements Factory {
  private final ApiClientModule module;

  public ClientIdFactory(ApiClientModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return resolveAndProvide(module);
  }

  public static ClientIdFactory create(ApiClientModule module) {
    return new ClientIdFactory(module);
  }

  public static String resolveAndProvide(ApiClientModule module) {
    return provideValue(module);
  }

  public static String provideValue(ApiClientModule module) {
    return checkNotNull(module.getMapConfigUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
