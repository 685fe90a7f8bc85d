/*
 * Dagger factory whose products are SyncSystemNotificationsUseCase instances built on a
 * PublicRepository. get routes through newInstance, which resolves the provider each call and
 * constructs a new use case.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.PublicRepository;
public final class StatusPresenterFactory implements Factory<SyncSystemNotificationsUseCase> {
  private final Provider<PublicRepository> provider;

  public StatusPresenterFactory(Provider<PublicRepository> provider) {
    this.provider = provider;
  }

  public static StatusPresenterFactory create(Provider<PublicRepository> provider) {
    return new StatusPresenterFactory(provider);
  }

  public static SyncSystemNotificationsUseCase newInstance(Provider<PublicRepository> provider) {
    return new SyncSystemNotificationsUseCase((PublicRepository) provider.get());
  }

  @Override
  public SyncSystemNotificationsUseCase get() {
    return newInstance(this.provider);
  }
}
