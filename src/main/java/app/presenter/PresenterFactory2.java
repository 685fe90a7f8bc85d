/*
 * Supplies injected TourPresenter instances from eight providers. get passes the stored providers
 * to newInstance, which constructs a fresh presenter, pulls one value from each provider and
 * injects it; the user repository goes through BasePresenterInjector and the other seven through
 * TourPresenterInjector. Every call to get builds a new presenter, so a caller that needs one
 * shared instance must keep it.
 */
package app.presenter;

import app.base.BasePresenterInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.repository.PublicRepository;
import app.repository.UserRepository;
import app.usecase.GeoSearchPresenter;
import app.tour.upload.FetchByIdUseCase;
import app.tour.upload.RefreshUseCase;
import app.tour.upload.SaveTourUseCase;
import app.tour.upload.TourSaver;
import app.util.ImageOperations;

public final class PresenterFactory2 implements Factory {
    private final Provider _userRepository;

    private final Provider _publicRepository;

    private final Provider _fetchById;

    private final Provider _tourLoad;

    private final Provider _refresh;

    private final Provider _saveTour;

    private final Provider _imageOperations;

    private final Provider _geoSearch;

    /**
     * Providers are matched by position: the first must yield a UserRepository, then
     * PublicRepository, FetchByIdUseCase, TourSaver, RefreshUseCase, SaveTourUseCase,
     * ImageOperations and GeoSearchPresenter; a provider in the wrong slot fails with
     * ClassCastException only when a presenter is built.
     */
    public PresenterFactory2(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        this._userRepository = provider;
        this._publicRepository = provider2;
        this._fetchById = provider3;
        this._tourLoad = provider4;
        this._refresh = provider5;
        this._saveTour = provider6;
        this._imageOperations = provider7;
        this._geoSearch = provider8;
    }

    public static PresenterFactory2 create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        PresenterFactory2 presenterFactory2 = new PresenterFactory2(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        return presenterFactory2;
    }

    // Builds a TourPresenter and injects every dependency from the given providers.
    public static TourPresenter newInstance(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        TourPresenter tourPresenter = new TourPresenter();
        // Each provider's get() is called once per presenter, so whether dependencies are shared
        // between presenters depends on how each provider is scoped.
        BasePresenterInjector.injectUserRepository(tourPresenter, (UserRepository) provider.get());
        TourPresenterInjector.injectPublicRepository(tourPresenter, (PublicRepository) provider2.get());
        TourPresenterInjector.injectFetchById(tourPresenter, (FetchByIdUseCase) provider3.get());
        TourPresenterInjector.injectTourLoad(tourPresenter, (TourSaver) provider4.get());
        TourPresenterInjector.injectRefresh(tourPresenter, (RefreshUseCase) provider5.get());
        TourPresenterInjector.injectSaveTour(tourPresenter, (SaveTourUseCase) provider6.get());
        TourPresenterInjector.injectImageOperations(tourPresenter, (ImageOperations) provider7.get());
        TourPresenterInjector.injectGeoSearch(tourPresenter, (GeoSearchPresenter) provider8.get());
        return tourPresenter;
    }

    @Override
    public TourPresenter get() {
        // Passes the fields in constructor order, which must match the parameter order of
        // newInstance.
        return newInstance(this._userRepository, this._publicRepository, this._fetchById, this._tourLoad, this._refresh, this._saveTour, this._imageOperations, this._geoSearch);
    }
}
