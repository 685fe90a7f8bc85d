/*
 * Builds a LoginPresenter with its dependencies set. The constructor keeps five providers. Each
 * get() call makes a new presenter and fetches the user repository once. It builds every login use
 * case around that one repository, then sets the remaining fields straight from the other
 * providers. All fields are set through static injector helpers after the no-argument constructor
 * runs, so that constructor cannot see any of them.
 */
package app.presenter;

import app.base.BasePresenterInjector;
import app.login.EmailLoginUseCase;
import app.login.FacebookLoginUseCase;
import app.login.GoogleLoginUseCase;
import app.login.RegisterUseCase;
import app.network.ErrorHandler;
import app.repository.PublicRepository;
import app.repository.UserRepository;
import app.usecase.LogoutUseCase;
import app.usecase.ProfileImageUploader;
import app.usecase.ResetPasswordUseCase;
import app.usecase.SaveUserUseCase;
import app.usecase.UserProductsUseCase;
import app.util.ActivityResultHandler;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the login presenter and sets its fields through LoginPresenterInjector.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    /**
     * Read only once per get(), unlike a provider that is asked for each use case.
     */
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<PublicRepository> publicRepositoryProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    /**
     * Its value becomes the presenter's Facebook callback manager, despite the more general type.
     */
    private final Provider<ActivityResultHandler> facebookCallbackManagerProvider;
    private final Provider<ProfileImageUploader> profileImageUploaderProvider;

    public LoginPresenter_Factory(Provider<UserRepository> userRepositoryProvider,
            Provider<PublicRepository> publicRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider,
            Provider<ActivityResultHandler> facebookCallbackManagerProvider,
            Provider<ProfileImageUploader> profileImageUploaderProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.publicRepositoryProvider = publicRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.facebookCallbackManagerProvider = facebookCallbackManagerProvider;
        this.profileImageUploaderProvider = profileImageUploaderProvider;
    }

    /**
     * Returns a new presenter on every call; nothing is cached between calls.
     */
    @Override
    public LoginPresenter get() {
        // Fetched once so that the base presenter and all eight use cases below hold this same
        // repository object.
        UserRepository userRepository = userRepositoryProvider.get();
        LoginPresenter instance = new LoginPresenter();
        BasePresenterInjector.injectUserRepository(instance, userRepository);
        LoginPresenterInjector.injectEmailLoginUseCase(instance, new EmailLoginUseCase(userRepository));
        LoginPresenterInjector.injectRegisterUseCase(instance, new RegisterUseCase(userRepository));
        LoginPresenterInjector.injectGoogleLoginUseCase(instance, new GoogleLoginUseCase(userRepository));
        LoginPresenterInjector.injectFacebookLoginUseCase(instance, new FacebookLoginUseCase(userRepository));
        LoginPresenterInjector.injectLogoutUseCase(instance, new LogoutUseCase(userRepository));
        LoginPresenterInjector.injectSaveUserUseCase(instance, new SaveUserUseCase(userRepository));
        LoginPresenterInjector.injectResetPasswordUseCase(instance, new ResetPasswordUseCase(userRepository));
        LoginPresenterInjector.injectProductUseCase(instance, new UserProductsUseCase(userRepository));
        // Each remaining provider is called once per get(). The public repository is set as the
        // user preferences, and the error handler is set as the error mapper.
        LoginPresenterInjector.injectProfileImageUseCase(instance, profileImageUploaderProvider.get());
        LoginPresenterInjector.injectFacebookCallbackManager(instance, facebookCallbackManagerProvider.get());
        LoginPresenterInjector.injectUserPreferences(instance, publicRepositoryProvider.get());
        LoginPresenterInjector.injectErrorMapper(instance, errorHandlerProvider.get());
        return instance;
    }
}
