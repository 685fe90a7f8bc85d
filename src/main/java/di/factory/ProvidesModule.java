/*
 * Maps a MapRepository to new UserMapsTask and MapInteractor objects. It also exposes an
 * OfflineMapPresenter as the MainView by returning the presenter unchanged.
 */
package di.factory;

import map.MapInteractor;
import app.presenter.OfflineMapPresenter;
import app.repository.MapRepository;
import app.usecase.UserMapsTask;
import app.view.MainView;

public class ProvidesModule {

    UserMapsTask provideUserMapsTask(MapRepository repository){
        return new UserMapsTask(repository);
    }

    MapInteractor provideMapInteractor(MapRepository repository){
        return new MapInteractor(repository);
    }

    MainView provideMainView(OfflineMapPresenter p){
        return  p;
    }
}
