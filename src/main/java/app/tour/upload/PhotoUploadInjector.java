/*
 * Field setters for PhotoUploadUseCase's three dependencies. The factory calls all of them after
 * construction; a batch needs repository, remote and fileStore set before it runs.
 */
package app.tour.upload;

import app.repository.PublicRepository;
import app.repository.UserRepository;
import app.util.ImageOperations;

public abstract class PhotoUploadInjector {
    public static void injectFileStore(PhotoUploadUseCase object, ImageOperations imageOperations) {
        object.fileStore = imageOperations;
    }

    public static void injectRemote(PhotoUploadUseCase object, PublicRepository publicRepository) {
        object.remote = publicRepository;
    }

    public static void injectRepository(PhotoUploadUseCase object, UserRepository userRepository) {
        object.repository = userRepository;
    }
}
