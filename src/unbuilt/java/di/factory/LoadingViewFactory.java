/*
 * Produces LoadingView instances by taking a LoadingPresenter from its provider and passing it to
 * NestedAdapter.provideLoading. The result and a message go to q4.e_2.c before the cast. It uses
 * the same static create, provideProxy and provideChecked split as the other view factories.
 */
package di.factory;

import presenter.LoadingPresenter;
import app.view.LoadingView;

import javax.inject.Provider;

public final class LoadingViewFactory implements q4.c_2 {
    private final NestedAdapter module;

    private final Provider<LoadingPresenter> provider;

    public LoadingViewFactory(NestedAdapter module, Provider<LoadingPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public LoadingView get() {
        // get() has no logic of its own, so any change belongs in the static methods.
        return provideProxy(module, provider);
    }

    public static LoadingViewFactory create(NestedAdapter module,
                                            Provider<LoadingPresenter> provider) {
        return new LoadingViewFactory(module, provider);
    }

    public static LoadingView provideProxy(NestedAdapter instance,
                                           Provider<LoadingPresenter> provider) {
        // A presenter is requested from the provider on every call.
        return provideChecked(instance, provider.get());
    }

    public static LoadingView provideChecked(NestedAdapter instance,
                                             LoadingPresenter provider) {
        return (LoadingView) q4.e_2.c(instance.provideLoading(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
