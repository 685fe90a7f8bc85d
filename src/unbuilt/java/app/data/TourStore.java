package app.data;

import E5.n_2;
import E5.w_2;
import eu.ixmero.kompass.model.TourLiveData;
import eu.ixmero.kompass.model.TourRecordReport;
import eu.ixmero.kompass.model.db_models.TourDb;

/**
 * In TourRepository, findActiveTour and findTourByKey return detached copies, or null when no tour
 * matches.
 */
public interface TourStore {
    w_2 updateLiveData(String tourKey, TourLiveData liveData);
    w_2 saveTour(TourDb tourDb);
    w_2 deleteAllTours();
    w_2 saveReport(TourRecordReport report);
    TourDb findActiveTour();
    n_2 observeActiveTour();
    TourDb findTourByKey(String tourKey);
    w_2 completeTour(TourDb tourDb, long endTime, long duration);
    w_2 deleteTour(String tourKey);
    w_2 updateLiveDataIfPresent(String tourKey, TourLiveData liveData);
}
