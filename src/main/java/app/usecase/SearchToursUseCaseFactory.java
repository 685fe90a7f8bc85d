/*
 * Creates SearchToursUseCase for Dagger from a single PublicRepository provider. get passes the
 * provider to createInstance, which resolves it and builds the use case.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.PublicRepository;
public final class SearchToursUseCaseFactory implements Factory<SearchToursUseCase> {
    private final Provider<PublicRepository> provider;

    public SearchToursUseCaseFactory(Provider<PublicRepository> provider) {
        this.provider = provider;
    }

    public static SearchToursUseCaseFactory create(Provider<PublicRepository> p) {
        return new SearchToursUseCaseFactory(p);
    }

    public static SearchToursUseCase createInstance(Provider<PublicRepository> p) {
        return new SearchToursUseCase(p.get());
    }

    @Override
    public SearchToursUseCase get() {
        // Nothing is cached, so each call returns a distinct use case.
        return createInstance(this.provider);
    }
}
