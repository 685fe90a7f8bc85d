/*
 * Dagger factory for AccountPresenter. The constructor and create only store nine providers. get()
 * passes them to newInstance, which builds the presenter with its no-argument constructor and then
 * resolves each provider once, writing each value through a static setter. The user repository
 * goes through BaseInjector and the other eight through AccountPresenterInjector, so every get()
 * returns a new, fully set presenter.
 */
package app.presenter;

import app.base.BaseInjector;
import app.network.ErrorHandler;
import app.usecase.ChangeEmailUseCase;
import app.usecase.ChangePasswordUseCase;
import app.usecase.ChangeUsernameUseCase;
import app.usecase.DeleteAccountUseCase;
import app.usecase.SaveUserUseCase;
import app.usecase.UpdateProfileImageUseCase;
import app.network.RequestInterceptor;
import app.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountPresenterFactory implements Factory<AccountPresenter> {
  private final Provider<UserRepository> providerOne;

  private final Provider<ErrorHandler> providerTwo;

  private final Provider<ChangeEmailUseCase> providerThree;

  private final Provider<ChangeUsernameUseCase> providerFour;

  private final Provider<UpdateProfileImageUseCase> providerFive;

  private final Provider<ChangePasswordUseCase> providerSix;

  private final Provider<DeleteAccountUseCase> providerSeven;

  private final Provider<RequestInterceptor> providerEight;

  private final Provider<SaveUserUseCase> providerNine;

  public AccountPresenterFactory(Provider<UserRepository> providerOne,
      Provider<ErrorHandler> providerTwo, Provider<ChangeEmailUseCase> providerThree,
      Provider<ChangeUsernameUseCase> providerFour,
      Provider<UpdateProfileImageUseCase> providerFive,
      Provider<ChangePasswordUseCase> providerSix,
      Provider<DeleteAccountUseCase> providerSeven,
      Provider<RequestInterceptor> providerEight,
      Provider<SaveUserUseCase> providerNine) {
    this.providerOne = providerOne;
    this.providerTwo = providerTwo;
    this.providerThree = providerThree;
    this.providerFour = providerFour;
    this.providerFive = providerFive;
    this.providerSix = providerSix;
    this.providerSeven = providerSeven;
    this.providerEight = providerEight;
    this.providerNine = providerNine;
  }

  public static AccountPresenterFactory create(Provider<UserRepository> providerOne,
      Provider<ErrorHandler> providerTwo, Provider<ChangeEmailUseCase> providerThree,
      Provider<ChangeUsernameUseCase> providerFour,
      Provider<UpdateProfileImageUseCase> providerFive,
      Provider<ChangePasswordUseCase> providerSix,
      Provider<DeleteAccountUseCase> providerSeven,
      Provider<RequestInterceptor> providerEight,
      Provider<SaveUserUseCase> providerNine) {
    // Static entry point that only wraps the constructor; nothing is resolved until get() or
    // newInstance runs.
    return new AccountPresenterFactory(providerOne, providerTwo, providerThree, providerFour, providerFive, providerSix, providerSeven, providerEight, providerNine);
  }

  public static AccountPresenter newInstance(
      Provider<UserRepository> providerOne, Provider<ErrorHandler> providerTwo,
      Provider<ChangeEmailUseCase> providerThree,
      Provider<ChangeUsernameUseCase> providerFour,
      Provider<UpdateProfileImageUseCase> providerFive,
      Provider<ChangePasswordUseCase> providerSix,
      Provider<DeleteAccountUseCase> providerSeven,
      Provider<RequestInterceptor> providerEight,
      Provider<SaveUserUseCase> providerNine) {
    // Fields are set after the constructor returns, so the AccountPresenter constructor cannot use
    // any of these dependencies.
    AccountPresenter instance = new AccountPresenter();
    BaseInjector.setUserRepository(instance, providerOne.get());
    // Setter names do not say which dependency they take. setCallback takes the ErrorHandler,
    // setDispatcher the ChangeEmailUseCase, setEngine the ChangeUsernameUseCase and setFactory the
    // UpdateProfileImageUseCase.
    AccountPresenterInjector.setCallback(instance, providerTwo.get());
    AccountPresenterInjector.setDispatcher(instance, providerThree.get());
    AccountPresenterInjector.setEngine(instance, providerFour.get());
    AccountPresenterInjector.setFactory(instance, providerFive.get());
    // setGateway takes the ChangePasswordUseCase, setHandler the DeleteAccountUseCase,
    // setInterceptor the RequestInterceptor and setJob the SaveUserUseCase.
    AccountPresenterInjector.setGateway(instance, providerSix.get());
    AccountPresenterInjector.setHandler(instance, providerSeven.get());
    AccountPresenterInjector.setInterceptor(instance, providerEight.get());
    AccountPresenterInjector.setJob(instance, providerNine.get());
    return instance;
  }

  @Override
  public AccountPresenter get() {
    // If any provider throws, the exception leaves newInstance, and the partly filled presenter is
    // never returned.
    return newInstance(providerOne, providerTwo, providerThree, providerFour, providerFive, providerSix, providerSeven, providerEight, providerNine);
  }
}
