/*
 * Dagger factory for UpdateProfileImageUseCase, which takes three providers. createInstance builds
 * the use case from the user and public repositories, then sets its ImagePartSource through
 * UpdateProfileImageUseCaseInjector. get hands the three stored providers to createInstance, so
 * each call yields a new, fully set-up instance.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.util.ImagePartSource;
import app.repository.PublicRepository;
import app.repository.UserRepository;

public final class UpdateProfileImageUseCaseFactory implements Factory<UpdateProfileImageUseCase> {
    /**
     * Unlike the other two-repository factories in this package, the UserRepository provider comes
     * first here and the PublicRepository provider second.
     */
    private final Provider<UserRepository> firstProvider;
    private final Provider<PublicRepository> secondProvider;
    private final Provider<ImagePartSource> thirdProvider;

    public UpdateProfileImageUseCaseFactory(Provider<UserRepository> firstProvider,
                                            Provider<PublicRepository> secondProvider,
                                            Provider<ImagePartSource> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static UpdateProfileImageUseCaseFactory create(Provider<UserRepository> userProvider,
                                                          Provider<PublicRepository> publicProvider,
                                                          Provider<ImagePartSource> imagePartProvider) {
        return new UpdateProfileImageUseCaseFactory(userProvider, publicProvider, imagePartProvider);
    }

    public static UpdateProfileImageUseCase createInstance(Provider<UserRepository> userProvider,
                                                           Provider<PublicRepository> publicProvider,
                                                           Provider<ImagePartSource> imagePartProvider) {
        final UpdateProfileImageUseCase instance = new UpdateProfileImageUseCase(userProvider.get(), publicProvider.get());
        // Injection runs only after the constructor returns, so multipartUtils is still unset
        // while the constructor runs. Anything that needs it has to run later.
        UpdateProfileImageUseCaseInjector.injectDependency(instance, imagePartProvider.get());
        // The instance is returned only after injection, so callers never receive it without its
        // ImagePartSource.
        return instance;
    }

    @Override
    public UpdateProfileImageUseCase get() {
        return createInstance(firstProvider, secondProvider, thirdProvider);
    }
}
