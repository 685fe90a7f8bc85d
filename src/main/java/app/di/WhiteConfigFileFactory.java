/*
 * Supplies a WhiteConfigFile by passing a Context to AppModule.provideConfigFile. get() goes
 * through provideWhiteConfigFile, which resolves the Context Provider, and then through the
 * checked variant, which turns a null result into NullPointerException.
 */
package app.di;

import android.content.Context;

import eu.ixmero.kompass.model.WhiteConfigFile;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WhiteConfigFileFactory implements Factory<WhiteConfigFile> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public WhiteConfigFileFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached, and each call asks the module again, so any reuse of one WhiteConfigFile is
   * up to AppModule.
   */
  @Override
  public WhiteConfigFile get() {
    return provideWhiteConfigFile(module, contextProvider);
  }

  public static WhiteConfigFileFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new WhiteConfigFileFactory(module, contextProvider);
  }

  public static WhiteConfigFile provideWhiteConfigFile(AppModule module,
      Provider<Context> contextProvider) {
    return provideWhiteConfigFileChecked(module, contextProvider.get());
  }

  public static WhiteConfigFile provideWhiteConfigFileChecked(AppModule module, Context context) {
    // provideConfigFile must not return null; if it does, this line throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideConfigFile(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
