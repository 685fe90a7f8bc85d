/*
 * Builds NearbyNewsUseCase for Dagger from three providers: PublicRepository, UserRepository and
 * MapRepository. get passes all three stored providers to the static createInstance, which
 * resolves them and calls the constructor; create offers the same wiring to callers that hold only
 * providers.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.MapRepository;
import app.repository.PublicRepository;
import app.repository.UserRepository;
public final class TripleDependencyFactory implements Factory<NearbyNewsUseCase> {
    private final Provider<PublicRepository> firstProvider;
    private final Provider<UserRepository> secondProvider;
    private final Provider<MapRepository> thirdProvider;

    public TripleDependencyFactory(Provider<PublicRepository> firstProvider,
                                   Provider<UserRepository> secondProvider,
                                   Provider<MapRepository> thirdProvider) {

        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static TripleDependencyFactory create(Provider<PublicRepository> p1,
                                                 Provider<UserRepository> p2,
                                                 Provider<MapRepository> p3) {
        return new TripleDependencyFactory(p1, p2, p3);
    }

    public static NearbyNewsUseCase createInstance(Provider<PublicRepository> p1,
                                                  Provider<UserRepository> p2,
                                                  Provider<MapRepository> p3) {
        // Java evaluates these arguments left to right, so p1.get() runs first, then p2.get(),
        // then p3.get(). Each runs once for this one use case.
        return new NearbyNewsUseCase(p1.get(), p2.get(), p3.get());
    }

    @Override
    public NearbyNewsUseCase get() {
        // Each call yields a separate NearbyNewsUseCase; nothing is cached.
        return createInstance(firstProvider, secondProvider, thirdProvider);
    }
}
