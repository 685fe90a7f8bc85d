/*
 * Dagger factory that constructs GetTourByIdUseCase with its no-arg constructor and then injects
 * the repository field. It returns a new instance on every get().
 */
package app.tour.upload;

import javax.inject.Provider;

import app.repository.UserRepository;

public final class GetTourByIdUseCaseFactory
        implements dagger.internal.Factory {
    private final Provider provider;

    public GetTourByIdUseCaseFactory(Provider provider) {
        this.provider = provider;
    }

    public static GetTourByIdUseCaseFactory create(Provider provider) {
        return new GetTourByIdUseCaseFactory(provider);
    }

    public static GetTourByIdUseCase newInstance(Provider provider) {
        GetTourByIdUseCase getTourByIdUseCase = new GetTourByIdUseCase();
        // Injection must come after construction and before any use, because the use case reads
        // repository when its Single is built.
        GetTourByIdInjector.injectRepository(getTourByIdUseCase, (UserRepository) provider.get());
        return getTourByIdUseCase;
    }

    @Override
    public GetTourByIdUseCase get() {
        return newInstance(provider);
    }
}
