/*
 * Resolves a MapView2 for injection by taking a ToursMapPresenter from the provider and passing it
 * to ServiceModule.provideMapView.
 */
package di.factory;

import app.presenter.ToursMapPresenter;
import app.view.MapView2;

import javax.inject.Provider;

public final class MapViewFactory implements dagger.internal.Factory {
    private final ServiceModule module;

    private final Provider<ToursMapPresenter> provider;

    public MapViewFactory(ServiceModule module, Provider<ToursMapPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public MapView2 get() {
        // Routes through the static provideProxy, so get() and static callers follow the same
        // steps.
        return provideProxy(module, provider);
    }

    public static MapViewFactory create(ServiceModule module,
                                        Provider<ToursMapPresenter> provider) {
        return new MapViewFactory(module, provider);
    }

    public static MapView2 provideProxy(ServiceModule instance,
                                        Provider<ToursMapPresenter> provider) {
        // Resolves the presenter now, on every call, and forwards it to provideChecked.
        return provideChecked(instance, provider.get());
    }

    public static MapView2 provideChecked(ServiceModule instance,
                                          ToursMapPresenter provider) {
        // checkNotNull turns a null from provideMapView into a NullPointerException with this
        // message.
        return (MapView2) dagger.internal.Preconditions.checkNotNull(instance.provideMapView(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
