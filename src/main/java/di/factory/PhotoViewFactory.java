/*
 * Provides PhotoView instances. get() obtains a StartScreenPresenter from its provider and gives
 * it to PhotoModule.providePhotoView, rejecting a null result.
 */
package di.factory;

import app.presenter.StartScreenPresenter;
import app.view.PhotoView;

import javax.inject.Provider;

public final class PhotoViewFactory implements dagger.internal.Factory {
    private final PhotoModule module;

    private final Provider<StartScreenPresenter> provider;

    public PhotoViewFactory(PhotoModule module, Provider<StartScreenPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public PhotoView get() {
        return provideProxy(module, provider);
    }

    /**
     * Static creator equivalent to the constructor; it stores the module and provider without
     * calling either.
     */
    public static PhotoViewFactory create(PhotoModule module,
                                          Provider<StartScreenPresenter> provider) {
        return new PhotoViewFactory(module, provider);
    }

    public static PhotoView provideProxy(PhotoModule instance,
                                         Provider<StartScreenPresenter> provider) {
        // provider.get() runs here on every call, so whether the presenter is new or shared
        // depends entirely on the provider.
        return provideChecked(instance, provider.get());
    }

    public static PhotoView provideChecked(PhotoModule instance,
                                           StartScreenPresenter provider) {
        // A null from providePhotoView throws a NullPointerException with this message.
        return (PhotoView) dagger.internal.Preconditions.checkNotNull(instance.providePhotoView(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
