/*
 * Supplies a String taken from ApiClientModule.getTourHost, with no other inputs. get(),
 * resolveAndProvide and provideValue form a straight chain, and checkNotNull turns a null value
 * into a NullPointerException instead of returning it.
 */
package app.di;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class ApiTokenFactory implements Factory {
  private final ApiClientModule module;

  public ApiTokenFactory(ApiClientModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return resolveAndProvide(module);
  }

  public static ApiTokenFactory create(ApiClientModule module) {
    return new ApiTokenFactory(module);
  }

  public static String resolveAndProvide(ApiClientModule module) {
    return provideValue(module);
  }

  public static String provideValue(ApiClientModule module) {
    return checkNotNull(module.getTourHost(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
