/*
 * Static setters that put each dependency into a TourPresenter field. The field names differ from
 * the parameter types, so this mapping must be kept: PublicRepository to preferences,
 * FetchByIdUseCase to tourLoader, TourSaver to tourSaver, RefreshUseCase to newsLoader,
 * SaveTourUseCase to tourUploader, ImageOperations to locationService and GeoSearchPresenter to
 * geocoder. The fields must be visible from this package.
 */
package app.presenter;

import app.repository.PublicRepository;
import app.tour.upload.FetchByIdUseCase;
import app.tour.upload.RefreshUseCase;
import app.tour.upload.SaveTourUseCase;
import app.tour.upload.TourSaver;
import app.usecase.GeoSearchPresenter;
import app.util.ImageOperations;

/**
 * Sets the fields of the tour save screen's presenter (TourPresenter), for PresenterFactory2.
 */
public final class TourPresenterInjector {

    private TourPresenterInjector() {
    }

    public static void injectPublicRepository(TourPresenter presenter, PublicRepository repository) {
        presenter.preferences = repository;
    }

    public static void injectFetchById(TourPresenter presenter, FetchByIdUseCase useCase) {
        presenter.tourLoader = useCase;
    }

    public static void injectTourLoad(TourPresenter presenter, TourSaver useCase) {
        presenter.tourSaver = useCase;
    }

    public static void injectRefresh(TourPresenter presenter, RefreshUseCase useCase) {
        presenter.newsLoader = useCase;
    }

    public static void injectSaveTour(TourPresenter presenter, SaveTourUseCase useCase) {
        presenter.tourUploader = useCase;
    }

    public static void injectImageOperations(TourPresenter presenter, ImageOperations imageOperations) {
        presenter.locationService = imageOperations;
    }

    public static void injectGeoSearch(TourPresenter presenter, GeoSearchPresenter geoSearch) {
        presenter.geocoder = geoSearch;
    }
}
