/*
 * Static helpers that write dependencies directly into FilterToursPresenter fields for
 * FilterToursPresenterFactory.provideInstance. Each call assigns one field without checks, so a
 * null argument is stored as given. The field does not always follow the method name:
 * setSyncAllUseCase fills getTagsFragmentInteractor, setSearchToursUseCase fills
 * filterToursInteractor, setErrorHandler fills networkErrorHandler and setSecondSearchToursUseCase
 * fills tourCollectionInteractor.
 */
package app.presenter;

import app.network.ErrorHandler;
import app.repository.MapRepository;
import app.tour.upload.SyncAllUseCase;
import app.usecase.SearchToursUseCase;

// Field injection for FilterToursPresenter.
public abstract class FilterToursPresenterSetters {
    public static void setSearchToursUseCase(FilterToursPresenter filterToursPresenter, SearchToursUseCase searchToursUseCase) {
        filterToursPresenter.filterToursInteractor = searchToursUseCase;
    }

    public static void setSyncAllUseCase(FilterToursPresenter filterToursPresenter, SyncAllUseCase syncAllUseCase) {
        filterToursPresenter.getTagsFragmentInteractor = syncAllUseCase;
    }

    public static void setMapRepository(FilterToursPresenter filterToursPresenter, MapRepository mapRepository) {
        filterToursPresenter.mapRepository = mapRepository;
    }

    public static void setErrorHandler(FilterToursPresenter filterToursPresenter, ErrorHandler errorHandler) {
        filterToursPresenter.networkErrorHandler = errorHandler;
    }

    public static void setSecondSearchToursUseCase(FilterToursPresenter filterToursPresenter, SearchToursUseCase searchToursUseCase) {
        filterToursPresenter.tourCollectionInteractor = searchToursUseCase;
    }
}
