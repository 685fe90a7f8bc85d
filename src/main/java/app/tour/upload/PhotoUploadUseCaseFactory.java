/*
 * Dagger factory that builds a PhotoUploadUseCase with its no-arg constructor and then injects the
 * user repository, the public repository and the image helper from three providers. It returns one
 * fresh instance per get().
 */
package app.tour.upload;

import javax.inject.Provider;

import app.repository.PublicRepository;
import app.repository.UserRepository;
import app.util.ImageOperations;

public final class PhotoUploadUseCaseFactory
        implements dagger.internal.Factory {
    private final Provider repositoryProvider;

    private final Provider remoteProvider;

    private final Provider fileStoreProvider;

    /**
     * Argument order matters: the first provider must give a UserRepository, the second a
     * PublicRepository and the third ImageOperations, or the casts in newInstance fail with
     * ClassCastException.
     */
    public PhotoUploadUseCaseFactory(Provider provider, Provider provider1, Provider provider2) {
        repositoryProvider = provider;
        remoteProvider = provider1;
        fileStoreProvider = provider2;
    }

    public static PhotoUploadUseCaseFactory create(Provider provider, Provider provider1, Provider provider2) {
        return new PhotoUploadUseCaseFactory(provider, provider1, provider2);
    }

    public static PhotoUploadUseCase newInstance(Provider provider, Provider provider1, Provider provider2) {
        PhotoUploadUseCase photoUploadUseCase = new PhotoUploadUseCase();
        // All three fields are set before the instance is returned, so startBatch can run on it
        // right away.
        PhotoUploadInjector.injectRepository(photoUploadUseCase, (UserRepository) provider.get());
        PhotoUploadInjector.injectRemote(photoUploadUseCase, (PublicRepository) provider1.get());
        PhotoUploadInjector.injectFileStore(photoUploadUseCase, (ImageOperations) provider2.get());
        return photoUploadUseCase;
    }

    @Override
    public PhotoUploadUseCase get() {
        return newInstance(repositoryProvider, remoteProvider, fileStoreProvider);
    }
}
