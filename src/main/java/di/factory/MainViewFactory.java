/*
 * Supplies MainView instances by resolving an OfflineMapPresenter through its provider and handing
 * it to ProvidesModule.provideMainView, which returns that presenter as the view.
 */
package di.factory;

import app.presenter.OfflineMapPresenter;
import app.view.MainView;

import javax.inject.Provider;

public final class MainViewFactory implements dagger.internal.Factory {
    private final ProvidesModule module;

    private final Provider<OfflineMapPresenter> provider;

    public MainViewFactory(ProvidesModule module, Provider<OfflineMapPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public MainView get() {
        return provideProxy(module, provider);
    }

    public static MainViewFactory create(ProvidesModule module,
                                         Provider<OfflineMapPresenter> provider) {
        return new MainViewFactory(module, provider);
    }

    public static MainView provideProxy(ProvidesModule instance,
                                        Provider<OfflineMapPresenter> provider) {
        // The presenter is fetched each time this runs; whether it is a shared instance depends on
        // the provider passed in.
        return provideChecked(instance, provider.get());
    }

    public static MainView provideChecked(ProvidesModule instance,
                                          OfflineMapPresenter provider) {
        // checkNotNull rejects a null result with a NullPointerException before the cast.
        return (MainView) dagger.internal.Preconditions.checkNotNull(instance.provideMainView(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
