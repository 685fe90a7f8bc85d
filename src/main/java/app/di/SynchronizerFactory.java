/*
 * Produces a ProfileImageUploader by passing a PublicRepository and a UserRepository, each from
 * its own provider, to AppModule.provideSync, which constructs a new uploader from them. get()
 * delegates to the static resolveAndProvide, which fetches and casts both values in that order,
 * and provideValue wraps the module call in checkNotNull.
 */
package app.di;

import app.repository.PublicRepository;
import app.repository.UserRepository;
import app.usecase.ProfileImageUploader;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

public final class SynchronizerFactory implements Factory {
  private final AppModule appModule;

  private final Provider cacheSourceProvider;

  private final Provider syncSourceProvider;

  public SynchronizerFactory(AppModule appModule, Provider cacheSourceProvider,
                             Provider syncSourceProvider) {
    this.appModule = appModule;
    this.cacheSourceProvider = cacheSourceProvider;
    this.syncSourceProvider = syncSourceProvider;
  }

  @Override
  public ProfileImageUploader get() {
    return resolveAndProvide(appModule, cacheSourceProvider, syncSourceProvider);
  }

  public static SynchronizerFactory create(AppModule appModule,
                                           Provider cacheSourceProvider, Provider syncSourceProvider) {
    return new SynchronizerFactory(appModule, cacheSourceProvider, syncSourceProvider);
  }

  public static ProfileImageUploader resolveAndProvide(AppModule appModule,
                                                       Provider cacheSourceProvider, Provider syncSourceProvider) {
    // The cache source is resolved before the sync source. A provider bound to the wrong type
    // fails here with ClassCastException.
    return provideValue(appModule, (PublicRepository) cacheSourceProvider.get(), (UserRepository) syncSourceProvider.get());
  }

  public static ProfileImageUploader provideValue(AppModule appModule, PublicRepository cacheSource, UserRepository syncSource) {
    // provideSync creates a new ProfileImageUploader each time, so every get() returns a distinct
    // instance.
    return checkNotNull(appModule.provideSync(cacheSource, syncSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
