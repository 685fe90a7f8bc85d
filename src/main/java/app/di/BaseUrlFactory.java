/*
 * Supplies a String read from ApiClientModule.getPhotonHost. There are no providers, so get()
 * simply runs resolveAndProvide and provideValue on the held module, and a null value raises
 * NullPointerException with the given message.
 */
package app.di;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class BaseUrlFactory implements Factory {
  private final ApiClientModule module;

  public BaseUrlFactory(ApiClientModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return resolveAndProvide(module);
  }

  public static BaseUrlFactory create(ApiClientModule module) {
    return new BaseUrlFactory(module);
  }

  public static String resolveAndProvide(ApiClientModule module) {
    return provideValue(module);
  }

  public static String provideValue(ApiClientModule module) {
    return checkNotNull(module.getPhotonHost(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
