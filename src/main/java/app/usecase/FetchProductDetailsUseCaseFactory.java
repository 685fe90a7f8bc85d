/*
 * Supplies FetchProductDetailsUseCase instances for Dagger from two providers: one for
 * PublicRepository and one for UserRepository. get passes both stored providers to the static
 * createInstance, which resolves each one and calls the constructor.
 */
package app.usecase;

import javax.inject.Provider;

import app.repository.PublicRepository;
import app.repository.UserRepository;

public final class FetchProductDetailsUseCaseFactory implements dagger.internal.Factory<FetchProductDetailsUseCase> {
    private final Provider<PublicRepository> firstProvider;
    private final Provider<UserRepository> secondProvider;

    public FetchProductDetailsUseCaseFactory(Provider<PublicRepository> firstProvider, Provider<UserRepository> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static FetchProductDetailsUseCaseFactory create(Provider<PublicRepository> publicProvider,
                                                           Provider<UserRepository> userProvider) {
        return new FetchProductDetailsUseCaseFactory(publicProvider, userProvider);
    }

    public static FetchProductDetailsUseCase createInstance(Provider<PublicRepository> publicProvider, Provider<UserRepository> userProvider) {
        // Arguments are evaluated left to right, so the public repository is fetched before the
        // user repository. Each one is fetched once per new use case.
        return new FetchProductDetailsUseCase(publicProvider.get(), userProvider.get());
    }

    @Override
    public FetchProductDetailsUseCase get() {
        // A new use case is built on every call, with no instance kept between calls.
        return createInstance(firstProvider, secondProvider);
    }
}
