/*
 * Supplies the SimpleXmlConverterFactory returned by ApiClientModule.createXmlConverterFactory,
 * with the module as its only dependency. get() chains through resolveAndProvide to provideValue,
 * and checkNotNull raises NullPointerException with the given message instead of returning null.
 */
package app.di;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public final class XmlConverterFactoryProvider implements Factory {
  private final ApiClientModule module;

  public XmlConverterFactoryProvider(ApiClientModule module) {
    this.module = module;
  }

  @Override
  public SimpleXmlConverterFactory get() {
    return resolveAndProvide(module);
  }

  public static XmlConverterFactoryProvider create(ApiClientModule module) {
    return new XmlConverterFactoryProvider(module);
  }

  public static SimpleXmlConverterFactory resolveAndProvide(ApiClientModule module) {
    return provideValue(module);
  }

  public static SimpleXmlConverterFactory provideValue(ApiClientModule module) {
    return checkNotNull(module.createXmlConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
