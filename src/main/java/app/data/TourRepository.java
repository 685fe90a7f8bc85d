/*
 * Stores recorded tours, their live tracking data and tour reports in the default Realm. Each
 * Single or Observable method defers to a private worker, so the work runs on subscription and on
 * the subscriber's thread. Each worker gets a Realm instance, runs a query or write transaction
 * and then calls closeRealm. Reads return copies detached with copyFromRealm, so callers can use
 * them once the instance is closed. Several workers catch any Throwable and hand it to logError
 * without rethrowing, which lets their Singles emit true even when the write failed.
 */
package app.data;

import timber.log.Timber;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import app.util.AppUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import eu.ixmero.kompass.exceptions.NoDbEntryException;
import eu.ixmero.kompass.model.TourLiveData;
import eu.ixmero.kompass.model.TourRecordReport;
import eu.ixmero.kompass.model.db_models.LocationDb;
import eu.ixmero.kompass.model.db_models.TourDb;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.concurrent.atomic.AtomicReference;

public class TourRepository extends BaseRealmRepository implements TourStore {

    @Override
    public Single updateLiveData(final String tourKey, final TourLiveData liveData) {
        // Emits true whether or not a tour with tourKey exists, because applyLiveDataByKey skips a
        // missing key and passes failures to logError instead of throwing.
        return Single.create(emitter -> updateLiveData(tourKey, liveData, emitter));
    }

    @Override
    public Single saveTour(final TourDb tourDb) {
        return Single.create(emitter -> saveTour(tourDb, emitter));
    }

    @Override
    public Single deleteAllTours() {

        // Emits true even if the delete failed, since deleteAllToursInRealm catches any Throwable
        // and passes it to logError.
        return Single.create(emitter -> deleteAllToursAndNotify(emitter));
    }

    @Override
    public Single saveReport(final TourRecordReport report) {
        return Single.create(emitter -> saveReport(report, emitter));
    }

    @Override
    public TourDb findActiveTour() {
        final Realm realm = Realm.getDefaultInstance();

        TourDb tourDb = null;
        // tourDb stays null when no tour matches or the query throws; the caught Throwable goes to
        // logError.
        try {
            // the tour that is still being recorded
            final TourDb tourDbTemp = realm.where(TourDb.class)
                    .equalTo("completed", false)
                    .equalTo("saved", false)
                    .equalTo("creationType", "tracked")
                    .findFirst();
            // copyFromRealm detaches the match, so the returned tour can still be read after
            // closeRealm runs in finally.
            if (tourDbTemp != null)
                tourDb = realm.copyFromRealm(tourDbTemp);
        } catch (Throwable t) {
            logError(t);
        } finally {
            closeRealm(realm);
        }
        return tourDb;
    }

    @Override
    public Observable observeActiveTour() {
        // Runs findActiveTour on subscription and emits the tour once if one exists; this code
        // sends no other event.
        return Observable.create(e -> {
            emitActiveTour(e);
        });
    }

    @Override
    public TourDb findTourByKey(String tourKey) {
        final Realm realm = Realm.getDefaultInstance();

        TourDb tourDb = null;
        // Takes the first tour whose key field equals tourKey and returns a detached copy, or null
        // when none matches.
        final TourDb tourDbTemp = realm.where(TourDb.class).equalTo("key", tourKey).findFirst();

        if (tourDbTemp != null)
            tourDb = realm.copyFromRealm(tourDbTemp);

        closeRealm(realm);

        return tourDb;
    }

    @Override
    public Single completeTour(final TourDb tourDb, final long endTime, final long duration) {
        return Single.create(emitter -> completeTour(tourDb, endTime, duration, emitter));
    }

    @Override
    public Single deleteTour(String tourKey) {
        return Single.create(emitter -> deleteTour(tourKey, emitter));
    }

    @Override
    public Single updateLiveDataIfPresent(String tourKey, TourLiveData liveData) {
        return Single.create(emitter -> applyLiveDataOrFail(tourKey, liveData, emitter));
    }

    private void completeTour(final TourDb tourDb, final long endTime, final long duration, final SingleEmitter e) {
        // finishTourRecord catches every Throwable without rethrowing, so this Single emits true
        // even when the completion write failed.
        finishTourRecord(tourDb, endTime, duration);
        e.onSuccess(true);
    }

    private static void markTourCompleted(final TourDb tourDb, final long endTime, final long duration, Realm r) {
        // The caller's tourDb object itself is changed before being written, so the argument also
        // ends up completed with the new end time and duration.
        tourDb.setCompleted(true);
        tourDb.setEndTime(endTime);
        tourDb.setDuration(duration);
        r.copyToRealmOrUpdate(tourDb);
    }

    /**
     * Passes on a detached copy of the object returned by copyToRealmOrUpdate, not the argument.
     */
    private void saveTour(final TourDb tourDb, final SingleEmitter e) {
        final TourDb copiedTour = copyTourToRealm(tourDb);
        e.onSuccess(copiedTour);
    }

    private static void copyTourInto(final AtomicReference<TourDb> out, final TourDb tourDb, Realm r) {
        // copyToRealmOrUpdate inserts or overwrites by primary key and returns the managed object;
        // copyFromRealm turns that into a detached copy that outlives the Realm instance.
        out.set(r.copyFromRealm(r.copyToRealmOrUpdate(tourDb)));
    }

    private void deleteTour(String tourKey,final SingleEmitter e) {
        deleteTourByKey(tourKey);
        e.onSuccess(true);
    }


    private static void deleteTourEntity(final TourDb tour, Realm r) {
        // r goes unused: deleteFromRealm acts on the Realm that manages tour, which is the
        // instance running this transaction.
        tour.deleteFromRealm();
    }

    private void deleteAllToursAndNotify(final SingleEmitter e) {
        deleteAllToursInRealm();
        e.onSuccess(true);
    }

    private static void deleteAllReports(Realm r) {
        r.delete(TourRecordReport.class);
    }

    private void finishTourRecord(final TourDb tourDb, final long endTime, final long duration) {
        final Realm realm = Realm.getDefaultInstance();

        try {
            realm.executeTransaction(r -> markTourCompleted(tourDb, endTime, duration, r));
        } catch (Throwable t) {
            logError(t);
        } finally {
            closeRealm(realm);
        }
    }

    private TourDb copyTourToRealm(final TourDb tourDb) {
        final Realm realm = Realm.getDefaultInstance();

        // The transaction lambda can only capture effectively final variables, so the
        // AtomicReference carries the copied tour out of it.
        final AtomicReference<TourDb> finalTourDb = new AtomicReference<>();
        finalTourDb.set(tourDb);

        realm.executeTransaction(r -> copyTourInto(finalTourDb, tourDb, r));

        closeRealm(realm);

        return finalTourDb.get();
    }

    private void deleteTourByKey(String tourKey) {
        final Realm realm = Realm.getDefaultInstance();

        try {
            // The managed tour is found outside the transaction and deleted inside one on the same
            // instance; an unknown key deletes nothing and deleteTour still emits true.
            final TourDb tourDb = realm.where(TourDb.class).equalTo("key", tourKey).findFirst();
            if (tourDb != null)
                realm.executeTransaction(r -> deleteTourEntity(tourDb, r));
        } catch (Throwable t) {
            logError(t);
        } finally {
            closeRealm(realm);
        }
    }

    private void deleteAllToursInRealm() {
        final Realm realm = Realm.getDefaultInstance();

        try {
            // Every tour and every TourRecordReport goes, all in one transaction.
            realm.executeTransaction(r -> {
                r.delete(TourDb.class);
                deleteAllReports(r);
            });
        } catch (Throwable t) {
            logError(t);
        } finally {
            closeRealm(realm);
        }
    }

    private void emitActiveTour(ObservableEmitter e) {
        TourDb tourDb = findActiveTour();
        if (tourDb != null)
            e.onNext(tourDb);
    }

    private void saveReport(final TourRecordReport report, final SingleEmitter e) {
        final Realm realm  = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> copyReport(report, r));
        }  catch (Throwable t) {
            FirebaseCrashlytics.getInstance().recordException(t);
            e.onError(t);
        } finally {
            closeRealm(realm);
        }

        // If the write threw, onError was already sent; the RxJava emitter then drops this
        // onSuccess, so subscribers see the error.
        e.onSuccess(true);
    }

    private static void copyReport(TourRecordReport report, Realm r) {
        r.copyToRealm(report);
    }

    private void updateLiveData(String tourKey, final TourLiveData liveData, final SingleEmitter e) {
        applyLiveDataByKey(tourKey, liveData);
        e.onSuccess(true);
    }

    private static void applyLiveData(
            TourLiveData liveData,
            TourDb tourDb, Realm r) {

        // The new track point is built from the Location and stamped with the recording time. On a
        // pause or resume it also gets the state change. It is copied into Realm so it can join
        // the tour's managed list.
        if (liveData.getLocation() != null) {
            final LocationDb locationDb = LocationDb.fromLocation(liveData.getLocation());
            locationDb.setRecordingCurrentTime(liveData.getSecondsSinceEpoch());

            if (liveData.isStateOfChange())
                locationDb.setResumedOrPausedState(liveData.getStateOfChange());

            final LocationDb copiedLocationDb = r.copyToRealm(locationDb);

            // The list is rebuilt as the old points followed by the new one, keeping the latest
            // point last; three stored points become four with the new location at index 3.
            RealmList<LocationDb> pointsList = new RealmList<>();

            if (!AppUtils.isEmptyList(tourDb.getPoints()))
                pointsList.addAll(tourDb.getPoints());

            pointsList.add(copiedLocationDb);
            tourDb.setPoints(pointsList);
        }

        if (liveData.getAltitudeLocation() != null) {
            // The altitude point is copied first and changed afterwards; setters on the managed
            // object work because this runs inside the write transaction.
            final LocationDb altitudeLocationDb = r.copyToRealm(LocationDb.fromLocation(liveData.getAltitudeLocation()));

            if (liveData.isStateOfChange())
                altitudeLocationDb.setResumedOrPausedState(liveData.getStateOfChange());

            altitudeLocationDb.setRecordingCurrentTime(liveData.getSecondsSinceEpoch());
            tourDb.setLastAltitudeLocation(altitudeLocationDb);
        }

        try {
            // RealmList.last() throws IndexOutOfBoundsException on an empty list, which is caught
            // and logged. Example: highest altitude 1200 and a last point at 1250.7 give 1250.7f;
            // a last point at 1100 leaves 1200.
            final LocationDb lastTourLocation = tourDb.getPoints() != null ? tourDb.getPoints().last() : null;
            if (lastTourLocation != null && lastTourLocation.getAltitude() > tourDb.getHighestAltitude())
                tourDb.setHighestAltitude((float) lastTourLocation.getAltitude());
        } catch (IndexOutOfBoundsException e) {
            Timber.i(e);
        }
        // These fields are overwritten on every call, even when the live data carries no location
        // or altitude point.
        tourDb.setDistance(liveData.getDistance());
        tourDb.setEndTime(liveData.getEndTime());
        tourDb.setDuration(liveData.getDuration());
        tourDb.setUpAltitude(liveData.getUpAltitude());
        tourDb.setDownAltitude(liveData.getDownAltitude());
        tourDb.setPaused(liveData.isPaused());
        tourDb.setLastTourLocationUpdate(liveData.getLastTourLocationUpdate());

        r.copyToRealmOrUpdate(tourDb);
    }

    // marks the tour as completed, taking end time and duration from the live data if given
    private static void applyTourSummaryIn(final TourLiveData liveData, final TourDb tourDb, Realm r) {
        // With null live data nothing changes, the completed flag included, and the tour is only
        // written back as it stands.
        if (liveData != null) {
            tourDb.setCompleted(true);
            tourDb.setEndTime(liveData.getEndTime());
            tourDb.setDuration(liveData.getDuration());
        }
        r.copyToRealmOrUpdate(tourDb);
    }

    private void applyLiveDataByKey(String tourKey, TourLiveData liveData) {
        final Realm realm = Realm.getDefaultInstance();

        try {
            final TourDb tourDb = realm.where(TourDb.class).equalTo("key", tourKey).findFirst();
            // An unknown key changes nothing and raises no error.
            if (tourDb != null)
                realm.executeTransaction(r -> applyLiveData(liveData, tourDb, r));
        } catch (Throwable t) {
            logError(t);
        } finally {
            closeRealm(realm);
        }
    }

    private void applyLiveDataOrFail(String tourKey, TourLiveData liveData, SingleEmitter e) {
        final Realm realm = Realm.getDefaultInstance();

        try {
            final TourDb tourDb = realm.where(TourDb.class).equalTo("key", tourKey).findFirst();
            if (tourDb != null)
                realm.executeTransaction(r -> applyTourSummaryIn(liveData, tourDb, r));
            else {
                // onError ends the Single here; the emitter ignores the later onSuccess, so the
                // caller receives NoDbEntryException rather than true.
                e.onError(new NoDbEntryException());
            }
        } catch (Throwable t) {
            logError(t);
            e.onError(t);
        } finally {
            closeRealm(realm);
        }
        e.onSuccess(true);
    }

}
