/*
 * Contract for saving, completing, deleting and reading tours, their live data and reports. In
 * TourRepository the Single methods do their work on subscription, while the find methods return a
 * detached TourDb, or null, directly.
 */
package app.data;

import io.reactivex.Observable;
import io.reactivex.Single;
import eu.ixmero.kompass.model.TourLiveData;
import eu.ixmero.kompass.model.TourRecordReport;
import eu.ixmero.kompass.model.db_models.TourDb;

public interface TourStore {
    Single updateLiveData(String tourKey, TourLiveData liveData);
    Single saveTour(TourDb tourDb);
    Single deleteAllTours();
    Single saveReport(TourRecordReport report);
    TourDb findActiveTour();
    Observable observeActiveTour();
    TourDb findTourByKey(String tourKey);
    Single completeTour(TourDb tourDb, long endTime, long duration);
    Single deleteTour(String tourKey);
    Single updateLiveDataIfPresent(String tourKey, TourLiveData liveData);
}
