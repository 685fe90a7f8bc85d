/*
 * Static helpers that assign collaborators to fields of a ToursMapPresenter, one field per method.
 * Each parameter name differs from the field it fills: waypointStore goes to
 * collectionDownloadedToursInteractor, routeStore to getDataByReverseGeoCodingInteractor,
 * tourLoader to getLastMapPositionInteractor, tourRepository to getLocationsBySearchTermInteractor
 * and tourSettings to tourCollectionInteractor. No value is checked, so passing null clears the
 * field.
 */
package app.presenter;

import app.map.GetLastMapPositionInteractor;
import app.usecase.GeoSearchPresenter;
import app.usecase.LocationTask;
import app.usecase.SavedTourIdsUseCase;
import app.usecase.SearchToursUseCase;

public abstract class MapFieldSetters {

    public static void setWaypointStore(final ToursMapPresenter presenter,
            final SavedTourIdsUseCase waypointStore){
        presenter.collectionDownloadedToursInteractor = waypointStore;
    }
    
    public static void setRouteStore(final ToursMapPresenter presenter,
            final GeoSearchPresenter routeStore){
        presenter.getDataByReverseGeoCodingInteractor = routeStore;
    }
    
    public static void setTourLoader(final ToursMapPresenter presenter,
            final GetLastMapPositionInteractor tourLoader){
        presenter.getLastMapPositionInteractor = tourLoader;
    }
    
    public static void setTourRepository(final ToursMapPresenter presenter,
            final LocationTask tourRepository){
        presenter.getLocationsBySearchTermInteractor = tourRepository;
    }
    
    public static void setTourSettings(final ToursMapPresenter presenter,
            final SearchToursUseCase tourSettings){
        presenter.tourCollectionInteractor = tourSettings;
    }
}
