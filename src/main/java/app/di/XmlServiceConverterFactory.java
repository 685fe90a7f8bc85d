/*
 * Produces a DispatchingConverterFactory by combining a Gson instance and a
 * SimpleXmlConverterFactory, each from its own provider, through
 * ApiClientModule.createConverterFactory. It takes the type that XmlConverterFactoryProvider
 * supplies and yields the type that the Retrofit factories in this package consume. get()
 * delegates to resolveAndProvide and then to provideValue, which null-checks the module result.
 */
package app.di;

import com.google.gson.Gson;

import app.network.DispatchingConverterFactory;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public final class XmlServiceConverterFactory implements Factory {
  private final ApiClientModule module;

  private final Provider gsonProvider;

  private final Provider converterFactoryProvider;

  public XmlServiceConverterFactory(ApiClientModule module, Provider gsonProvider,
      Provider converterFactoryProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public DispatchingConverterFactory get() {
    return resolveAndProvide(module, gsonProvider, converterFactoryProvider);
  }

  public static XmlServiceConverterFactory create(ApiClientModule module, Provider gsonProvider,
      Provider converterFactoryProvider) {
    return new XmlServiceConverterFactory(module, gsonProvider, converterFactoryProvider);
  }

  public static DispatchingConverterFactory resolveAndProvide(ApiClientModule module, Provider gsonProvider, Provider simpleXmlConverterFactoryProvider) {
    // Gson is resolved before the XML converter factory; the casts are needed because both fields
    // are raw Provider.
    return provideValue(module, (com.google.gson.Gson) gsonProvider.get(), (retrofit2.converter.simplexml.SimpleXmlConverterFactory) simpleXmlConverterFactoryProvider.get());
  }

  public static DispatchingConverterFactory provideValue(ApiClientModule module, Gson gson, SimpleXmlConverterFactory simpleXmlConverterFactory) {
    return checkNotNull(module.createConverterFactory(gson, simpleXmlConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
