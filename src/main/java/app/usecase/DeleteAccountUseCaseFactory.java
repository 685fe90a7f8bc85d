/*
 * Dagger factory for DeleteAccountUseCase backed by a UserAccountService provider rather than a
 * repository. Each get goes through newInstance, which resolves the service from the provider and
 * constructs a fresh use case with it.
 */
package app.usecase;

import javax.inject.Provider;

import app.network.UserAccountService;
import dagger.internal.Factory;
public final class DeleteAccountUseCaseFactory implements Factory<DeleteAccountUseCase> {
  private final Provider<UserAccountService> provider;

  public DeleteAccountUseCaseFactory(Provider<UserAccountService> provider) {
    this.provider = provider;
  }

  public static DeleteAccountUseCaseFactory create(Provider<UserAccountService> provider) {
    return new DeleteAccountUseCaseFactory(provider);
  }

  public static DeleteAccountUseCase newInstance(Provider<UserAccountService> provider) {
    return new DeleteAccountUseCase((UserAccountService) provider.get());
  }

  @Override
  public DeleteAccountUseCase get() {
    return newInstance(this.provider);
  }
}
