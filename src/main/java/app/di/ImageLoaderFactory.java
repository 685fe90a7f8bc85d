/*
 * Creates an ImageLoader by taking a PublicRepository from its provider and passing it to
 * AppModule.provideCache, which constructs a new ImageLoader around it. get() delegates through
 * resolveAndProvide, which casts the provider value, to provideValue, which throws
 * NullPointerException if the result is null. Every get() therefore yields a new ImageLoader.
 */
package app.di;

import app.interactor.ImageLoader;
import app.repository.PublicRepository;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

public final class ImageLoaderFactory implements Factory {
  private final AppModule appModule;

  private final Provider cacheSourceProvider;

  public ImageLoaderFactory(AppModule appModule, Provider cacheSourceProvider) {
    this.appModule = appModule;
    this.cacheSourceProvider = cacheSourceProvider;
  }

  @Override
  public ImageLoader get() {
    return resolveAndProvide(appModule, cacheSourceProvider);
  }

  public static ImageLoaderFactory create(AppModule appModule,
      Provider cacheSourceProvider) {
    return new ImageLoaderFactory(appModule, cacheSourceProvider);
  }

  public static ImageLoader resolveAndProvide(AppModule appModule, Provider cacheSourceProvider) {
    return provideValue(appModule, (PublicRepository) cacheSourceProvider.get());
  }

  public static ImageLoader provideValue(AppModule appModule, PublicRepository source) {
    return checkNotNull(appModule.provideCache(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
