/*
 * Drives a tour-saving screen: most interface methods start a use case or repository call, and
 * results return through observer classes that post BasePresenter.ViewAction objects instead of
 * calling the view. An applied action calls a static show helper here or on a nested handler with
 * the view cast to SaveTourView. Every handler runs its superclass callback before posting
 * anything. Dependencies sit in fields assigned after construction.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;
import io.reactivex.schedulers.Schedulers;

import com.mapbox.mapboxsdk.geometry.LatLng;

import eu.ixmero.kompass.R;
import eu.ixmero.kompass.model.GeoData;
import eu.ixmero.kompass.model.ReverseGeoCodingModel;
import eu.ixmero.kompass.model.db_models.TourDb;

import java.util.List;

import app.tour.upload.FetchByIdUseCase;
import app.tour.upload.RefreshUseCase;
import app.tour.upload.SaveTourUseCase;
import app.tour.upload.TourSaver;
import app.tour.upload.TourSync;
import app.usecase.GeoSearchPresenter;
import app.util.DeviceUtils;
import app.util.ImageOperations;
import app.view.TourListDetailView;

import observer.BaseSingleObserver;
import ui.list.DisposableObserverBase;

import app.base.BasePresenter;

import app.repository.PublicRepository;

import app.ui.SaveTourView;

public class TourPresenter extends BasePresenter implements TourListDetailView {
   /**
    * Fetches tours by ID; run by showTourDuration with a ToursHandler.
    */
   FetchByIdUseCase tourLoader;
   ImageOperations locationService;
   PublicRepository preferences;
   /**
    * Run by refreshList with a null input; its results reach the view as routes through
    * RoutesHandler.
    */
   RefreshUseCase newsLoader;
   GeoSearchPresenter geocoder;
   /**
    * Runs in showTourItems; TourLoadHandler turns its outcome into a result action followed by a
    * close action.
    */
   TourSaver tourSaver;
   SaveTourUseCase tourUploader;
   /** Sends the saved tour to the server once it is stored; set by the component. */
   public TourSync tourSync;

   /**
    * Leaves every field unset; each must be assigned before the method that uses it runs.
    */
   TourPresenter() {
   }

   /**
    * Called by ContextShowAction, so connectivity is read when the action is applied, not when
    * showListContext posted it.
    */
   public static void showAppInfo(Context context, SaveTourView view) {
      showDeviceInfo(context, view);
   }

   /**
    * Observer for tourLoader; each emitted list is posted as a ToursLoadAction, which later calls
    * showTours.
    */
   static class ToursHandler extends DisposableObserverBase {
      final TourPresenter presenter;

      ToursHandler(TourPresenter presenter) {
         this.presenter = presenter;
      }

      @Override
      public void onNext(Object data) {
         handleTours((List) data);
      }

      public void handleTours(List result) {
         super.onNext(result);
         this.presenter.postViewAction(new ToursLoadAction(result));
      }

      public static void showTours(List tours, SaveTourView view) {
         showToursNow(tours, view);
      }

      private static void showToursNow(List tours, SaveTourView view) {
         view.showTours(tours);
      }
   }

   /**
    * Observer for tourSaver: success posts TourWaypointsCallback and failure posts
    * ResultDispatcher, and both then post CloseCallback, so closing follows either outcome and
    * comes after the result action.
    */
   static class TourLoadHandler extends DisposableObserverBase {
      final TourPresenter presenter;

      TourLoadHandler(TourPresenter presenter) {
         this.presenter = presenter;
      }

      @Override
      public void onNext(Object data) {
         handleLoadedTours((List) data);
      }

      @Override
      public void onError(Throwable error) {
         super.onError(error);
         this.presenter.postViewAction(new ResultDispatcher());
         this.presenter.postViewAction(new CloseCallback());
      }

      public void handleLoadedTours(List tours) {
         super.onNext(tours);
         this.presenter.postViewAction(new TourWaypointsCallback(tours));
         this.presenter.postViewAction(new CloseCallback());
      }

      public static void showLoadedTours(List tours, SaveTourView view) {
         showLoadedToursNow(tours, view);
      }

      /**
       * Shows the fixed toast_tour_load_error string; the error's own text is not passed to the
       * view.
       */
      public static void showLoadError(SaveTourView view) {
         showLoadErrorNow(view);
      }

      private static void showLoadErrorNow(SaveTourView view) {
         view.showMessage(R.string.toast_tour_load_error);
      }

      private static void showLoadedToursNow(List tours, SaveTourView view) {
         view.showTours(tours);
      }
   }

   /**
    * Observer for newsLoader; each emitted list is posted as a RoutesListAction, which calls
    * showRoutes here.
    */
   static class RoutesHandler extends DisposableObserverBase {
      final TourPresenter presenter;

      RoutesHandler(TourPresenter presenter) {
         this.presenter = presenter;
      }

      @Override
      public void onNext(Object data) {
         handleRoutes((List) data);
      }

      public void handleRoutes(List routes) {
         super.onNext(routes);
         this.presenter.postViewAction(new RoutesListAction(routes));
      }

      public static void showRoutes(List routes, SaveTourView view) {
         showRoutesNow(routes, view);
      }

      private static void showRoutesNow(List routes, SaveTourView view) {
         view.showRoutes(routes);
      }
   }

   /**
    * Reads connectivity from the given Context at call time and reports only a boolean to the
    * view.
    */
   private static void showDeviceInfo(Context context, SaveTourView view) {
      boolean isConnected = DeviceUtils.isNetworkConnected(context);
      view.showNetworkState(isConnected);
   }

   /**
    * Called by TourSearchAction; the query string is the key for findTourByKey, and the lookup
    * result goes to onTourLoaded.
    */
   public static void showTourMessage(TourPresenter presenter, String query, SaveTourView view) {
      presenter.showNotice(query, view);
   }

   private void showNotice(String text, SaveTourView view) {
      TourDb tour = userRepository.findTourByKey(text);
      view.onTourLoaded(tour);
   }

   /**
    * Observer for geocoder in showTourOnMap; it keeps the tour so the geocoding result can be
    * posted together with it.
    */
   static class GeocodeHandler extends BaseSingleObserver {
      final TourPresenter presenter;
      final TourDb tour;

      GeocodeHandler(TourPresenter presenter, TourDb tour) {
         this.presenter = presenter;
         this.tour = tour;
      }

      @Override
      public void onSuccess(Object resource) {
         handleGeocode((ReverseGeoCodingModel) resource);
      }

      @Override
      public void onError(Throwable e) {
         super.onError(e);
         // Network failures are not reported to the view.
         if (DeviceUtils.isNetworkError(e)) {
            return;
         }
         // Any non-network failure reaches the view as an ErrorDispatchCallback carrying the
         // original Throwable.
         this.presenter.postViewAction(new ErrorDispatchCallback(e));
      }

      public void handleGeocode(ReverseGeoCodingModel resource) {
         super.onSuccess(resource);
         TourPresenter presenter = this.presenter;
         TourDb tour = this.tour;
         presenter.postViewAction(new ReverseGeoTourCallback(resource, tour));
      }

      public static void showGeocodeError(Throwable error, SaveTourView view) {
         showGeocodeErrorNow(error, view);
      }

      public static void showGeocodeResult(ReverseGeoCodingModel result, TourDb tour, SaveTourView view) {
         showGeocodeResultNow(result, tour, view);
      }

      private static void showGeocodeErrorNow(Throwable error, SaveTourView view) {
         view.showError(error);
      }

      private static void showGeocodeResultNow(ReverseGeoCodingModel result, TourDb tour, SaveTourView view) {
         // Only the first feature is used: with three features only features.get(0)'s properties
         // are shown, and with none the view is not called.
         if (!result.getFeatures().isEmpty()) {
            view.showLocationDetails(((GeoData) result.getFeatures().get(0)).getProperties(), tour);
         }
      }
   }

   /**
    * Posts LogoutAction2 before the upload starts; on success posts InfoShowAction, calls
    * tourSync.syncTours and, unless keepLoading is true, posts InfoCloseAction, so keepLoading
    * false gives show, sync, close. A failure only reaches the base onError.
    */
   @Override
   public void showTourList(boolean keepLoading, TourDb tour, List photos, float rating, List tags) {
      postViewAction(new LogoutAction2());
      BaseSingleObserver handler = new BaseSingleObserver() {
         @Override
         public void onSuccess(Object resource) {
            handleSuccess((Boolean) resource);
         }

         @Override
         public void onError(Throwable throwable) {
            super.onError(throwable);
         }

         public void handleSuccess(Boolean resource) {
            super.onSuccess(resource);
            TourPresenter.this.postViewAction(new InfoShowAction());
            tourSync.syncTours();
            // The progress is hidden only when no further loading follows.
            if (!keepLoading) {
               TourPresenter.this.postViewAction(new InfoCloseAction());
            }
         }
      };
      // SaveTourInput bundles the tour with its photos, rating and tags into one use case input.
      tourUploader.execute(handler, SaveTourUseCase.SaveTourInput.of(tour, photos, rating, tags));
   }

   @Override
   public void showListError(String error) {
      // The string is handed to TourSearchAction, which looks up a tour by it when the view
      // applies the action.
      postViewAction(new TourSearchAction(this, error));
   }

   @Override
   public void showTourOnMap(LatLng latLng, TourDb tour) {
      // Only latitude and longitude are sent; any altitude in the LatLng is dropped.
      geocoder.execute(new GeocodeHandler(this, tour), GeoSearchPresenter.GeoSearchRequest.of(latLng.getLatitude(), latLng.getLongitude()));
   }

   @Override
   public void showListMessage(String mapKey) {
      locationService.clearImage(mapKey);
   }

   @Override
   public void refreshList() {
      newsLoader.execute(new RoutesHandler(this), null);
   }

   @Override
   public void showTourTimes(TourDb tour, long startTime, long endTime) {
      // The outcome is ignored; neither success nor failure reaches the view.
      userRepository.saveTourTimes(tour, startTime, endTime)
         .subscribeOn(Schedulers.io())
         .subscribe(value -> {}, throwable -> {});
   }

   /**
    * Same pattern as showTourTimes: the title is written on an io thread and both callbacks are
    * empty.
    */
   @Override
   public void showListTitle(String title) {
      userRepository.saveTourTitle(title)
         .subscribeOn(Schedulers.io())
         .subscribe(value -> {}, throwable -> {});
   }

   @Override
   public void showTourItems(List tours) {
      // ReloadAction is posted before the save starts.
      postViewAction(new ReloadAction());
      tourSaver.execute(new TourLoadHandler(this), TourSaver.Input.of(tours));
   }

   @Override
   public void showTourDuration(long tourId) {
      tourLoader.execute(new ToursHandler(this), FetchByIdUseCase.TourIdInput.of(tourId));
   }

   @Override
   public void showListContext(Context context) {
      postViewAction(new ContextShowAction(context));
   }

   @Override
   public void onDestroy() {
      // Base cleanup runs first, then tourLoader, tourSaver, newsLoader and geocoder are disposed.
      super.onDestroy();
      tourLoader.dispose();
      tourSaver.dispose();
      newsLoader.dispose();
      geocoder.dispose();
   }

   /**
    * Saving sends the tour's photos too, which needs access to them: the view is told whether
    * the app has it (from Android 13 on the photo picker grants it for the photos picked).
    */
   public void requestSave(Activity activity) {
      // On Android 13 or later the storage check is skipped and granted is true; on Android 12,
      // granted is whatever hasStorageAccess returns.
      boolean granted = DeviceUtils.isAndroid13OrLater() || DeviceUtils.hasStorageAccess(activity);
      // granted is computed now and captured by the lambda, so the view receives the value from
      // the time of the request.
      postViewAction(view -> ((SaveTourView) view).onPermissionResult(granted));
   }
}
