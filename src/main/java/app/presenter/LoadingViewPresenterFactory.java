/*
 * Dagger factory that builds a new LoadingViewPresenter on every get() call. The constructor and
 * create only store the provider. newInstance constructs the presenter and then sets its user
 * repository through BasePresenterInjector.
 */
package app.presenter;

import app.base.BasePresenterInjector;
import app.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadingViewPresenterFactory implements Factory<LoadingViewPresenter> {
  private final Provider<UserRepository> provider;

  public LoadingViewPresenterFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static LoadingViewPresenterFactory create(Provider<UserRepository> provider) {
    return new LoadingViewPresenterFactory(provider);
  }

  public static LoadingViewPresenter newInstance(
      Provider<UserRepository> provider) {
    LoadingViewPresenter instance = new LoadingViewPresenter();
    // The repository is assigned after construction, so the LoadingViewPresenter constructor runs
    // without it. The provider is resolved once per instance.
    BasePresenterInjector.injectUserRepository(instance, provider.get());
    return instance;
  }

  @Override
  public LoadingViewPresenter get() {
    return newInstance(provider);
  }
}
