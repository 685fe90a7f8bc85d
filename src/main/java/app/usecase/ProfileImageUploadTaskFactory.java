/*
 * Dagger factory for ProfileImageUploadTask, holding one PublicRepository provider and one
 * UserRepository provider. get passes both to createInstance, which resolves them and builds a new
 * task, so each get returns a separate instance.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.PublicRepository;
import app.repository.UserRepository;
public final class ProfileImageUploadTaskFactory implements Factory<ProfileImageUploadTask> {
    private final Provider<PublicRepository> firstProvider;
    private final Provider<UserRepository> secondProvider;

    public ProfileImageUploadTaskFactory(Provider<PublicRepository> firstProvider,
                                         Provider<UserRepository> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ProfileImageUploadTaskFactory create(Provider<PublicRepository> p1,
                                                       Provider<UserRepository> p2) {
        return new ProfileImageUploadTaskFactory(p1, p2);
    }

    public static ProfileImageUploadTask createInstance(Provider<PublicRepository> p1,
                                                        Provider<UserRepository> p2) {
        // By position, the public repository becomes the task's remote source and the user
        // repository its local source. Swapping the providers would not compile, because their
        // types differ.
        return new ProfileImageUploadTask(p1.get(), p2.get());
    }

    @Override
    public ProfileImageUploadTask get() {
        return createInstance(firstProvider, secondProvider);
    }
}
