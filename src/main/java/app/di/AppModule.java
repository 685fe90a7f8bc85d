/*
 * Supplies entries for the application's object graph. Some methods return their argument as a
 * wider interface type, others construct a concrete object from repositories, context or storage,
 * and a few fetch Android or Mapbox instances from a Context. Factory classes in this package call
 * these package-private methods and null-check the results. Several methods take a Context such as
 * the one provideAppContext returns, and the ImageOperations that provideStorage builds is the
 * type provideLocalDatabase and provideRoutes take.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.billing.BillingClientManager;
import app.billing.NavigatorImpl;
import common.ConnectivityCheckerImpl;
import app.interactor.ImageLoader;
import app.presenter.Presenter;
import app.repository.MapRepository;
import app.repository.PublicRepository;
import app.repository.UserRepository;
import app.storage.Repository;
import app.storage.RepositoryImpl;
import app.tour.upload.SaveTourUseCase;
import app.tour.upload.TourDbSource;
import app.tour.upload.TourDbSourceImpl;
import app.usecase.ProfileImageUploader;
import app.util.AppFileUtils;
import app.util.ImagePartFactory;
import app.util.ImagePartSource;
import app.util.ImageOperations;
import app.util.IndexedLabelSource;
import app.util.MapAttributions;
import app.util.PreferenceStorageImpl;
import app.util.PromptCounterStore;

import com.mapbox.mapboxsdk.offline.OfflineManager;

import eu.ixmero.kompass.model.WhiteConfigFile;

public class AppModule {

    /**
     * Returns its argument unchanged; only the static type changes to Repository.
     */
    Repository bindRepository(RepositoryImpl source) {
        return source;
    }

    /**
     * The Application object itself is returned as the Context, rather than any activity context.
     */
    Context provideAppContext(Application app) {
        return app;
    }

    BillingClientManager bindNavigator(NavigatorImpl implementation) {
        return implementation;
    }

    Presenter provideSession(
            UserRepository syncSource,
            MapRepository sessionSource,
            ConnectivityCheckerImpl tracker
    ) {
        return new Presenter(syncSource, sessionSource, tracker);
    }

    ProfileImageUploader provideSync(
            PublicRepository cacheSource,
            UserRepository syncSource
    ) {
        return new ProfileImageUploader(cacheSource, syncSource);
    }

    ImageLoader provideCache(PublicRepository source) {
        return new ImageLoader(source);
    }

    ImageOperations provideStorage(Context context) {
        return new PreferenceStorageImpl(context);
    }

    InputMethodManager provideInputMethodManager(Context context) {
        // getSystemService returns Object, so the cast to InputMethodManager is required.
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    ImagePartSource provideLocalDatabase(
            Context context,
            ImageOperations storage
    ) {
        return new ImagePartFactory(context, storage);
    }

    OfflineManager provideOfflineManager(Context context) {
        return OfflineManager.getInstance(context);
    }

    IndexedLabelSource bindAdapter(PromptCounterStore adapter) {
        return adapter;
    }

    TourDbSource bindMapper(TourDbSourceImpl mapper) {
        return mapper;
    }

    SaveTourUseCase provideRoutes(
            UserRepository syncSource,
            ImageOperations storage
    ) {
        return new SaveTourUseCase(syncSource, storage);
    }

    WhiteConfigFile provideConfigFile(Context context) {
        // The config is read through AppFileUtils each time this method is called; nothing in this
        // class stores it.
        return AppFileUtils.loadWhiteConfig(context);
    }

    MapAttributions provideLocalStore() {
        return new MapAttributions();
    }

}
