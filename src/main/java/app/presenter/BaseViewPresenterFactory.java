/*
 * Dagger factory that builds a new BaseViewPresenter on every get() call. The constructor and
 * create only store the provider. newInstance constructs the presenter and then fills its user
 * repository through BasePresenterInjector.
 */
package app.presenter;

import app.base.BasePresenterInjector;
import app.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BaseViewPresenterFactory implements Factory<BaseViewPresenter> {
  private final Provider<UserRepository> provider;

  public BaseViewPresenterFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static BaseViewPresenterFactory create(Provider<UserRepository> provider) {
    return new BaseViewPresenterFactory(provider);
  }

  public static BaseViewPresenter newInstance(
      Provider<UserRepository> provider) {
    BaseViewPresenter instance = new BaseViewPresenter();
    // The repository is assigned after the constructor returns, so the BaseViewPresenter
    // constructor cannot use it. provider.get() runs once for each new instance.
    BasePresenterInjector.injectUserRepository(instance, provider.get());
    return instance;
  }

  @Override
  public BaseViewPresenter get() {
    return newInstance(provider);
  }
}
