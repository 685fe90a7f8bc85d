/*
 * Builds a TourEditView by resolving an OfflineMapsPresenter through its provider and passing it
 * to TourEditModule.provideTourEdit. The result goes through q4.e_2.c before the cast.
 */
package di.factory;

import app.presenter.OfflineMapsPresenter;
import app.view.TourEditView;

import javax.inject.Provider;

public final class TourEditViewFactory implements q4.c_2 {
    private final TourEditModule module;

    private final Provider<OfflineMapsPresenter> provider;

    public TourEditViewFactory(TourEditModule module, Provider<OfflineMapsPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public TourEditView get() {
        // Follows the same path as the static provideProxy, so instance and static callers get
        // identical behaviour.
        return provideProxy(module, provider);
    }

    public static TourEditViewFactory create(TourEditModule module,
                                             Provider<OfflineMapsPresenter> provider) {
        return new TourEditViewFactory(module, provider);
    }

    public static TourEditView provideProxy(TourEditModule instance,
                                            Provider<OfflineMapsPresenter> provider) {
        // provider.get() runs per call; whether a presenter is reused depends on the provider, not
        // on this factory.
        return provideChecked(instance, provider.get());
    }

    public static TourEditView provideChecked(TourEditModule instance,
                                              OfflineMapsPresenter provider) {
        return (TourEditView) q4.e_2.c(instance.provideTourEdit(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
