/*
 * Exposes one static method that passes a RepositoryImpl through AppModule.bindRepository, getting
 * the same object back as a Repository, and throws NullPointerException if that result is null.
 */
package app.di;

import app.storage.Repository;
import app.storage.RepositoryImpl;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class UiBindingModule implements Factory {
  public static Repository provideRepository(AppModule module,
                                             RepositoryImpl repository) {
    return checkNotNull(module.bindRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
