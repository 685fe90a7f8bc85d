/*
 * Dagger factory for LiveTrackingImageLoader. Each get call takes a PublicRepository and an
 * ImageOperations from the two providers and builds a new loader, so this factory keeps no
 * instance between calls.
 */
package app.usecase;

import javax.inject.Provider;

import app.util.ImageOperations;
import app.repository.PublicRepository;

public final class DualProviderFactory implements dagger.internal.Factory<LiveTrackingImageLoader> {
    private final Provider<ImageOperations> bitmapHelperProvider;
    private final Provider<PublicRepository> requestMapperProvider;

    public DualProviderFactory(Provider<PublicRepository> requestMapperProvider, Provider<ImageOperations> bitmapHelperProvider) {
        this.requestMapperProvider = requestMapperProvider;
        this.bitmapHelperProvider = bitmapHelperProvider;
    }

    public static DualProviderFactory create(Provider<PublicRepository> requestMapperProvider, Provider<ImageOperations> bitmapHelperProvider) {
        return new DualProviderFactory(requestMapperProvider, bitmapHelperProvider);
    }

    /**
     * Static, so a loader can be built straight from the providers without a factory instance; the
     * repository comes first, as the loader's package-private constructor expects.
     */
    public static LiveTrackingImageLoader provideInstance(Provider<PublicRepository> requestMapperProvider, Provider<ImageOperations> bitmapHelperProvider) {
        return new LiveTrackingImageLoader(requestMapperProvider.get(), bitmapHelperProvider.get());
    }

    @Override
    public LiveTrackingImageLoader get() {
        return provideInstance(this.requestMapperProvider, this.bitmapHelperProvider);
    }
}
