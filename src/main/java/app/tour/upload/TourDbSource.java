/*
 * Abstraction that yields a TourDb; TourDbSourceImpl answers with the repository's active tour.
 */
package app.tour.upload;

import eu.ixmero.kompass.model.db_models.TourDb;

public interface TourDbSource {
    TourDb getTourDb();

}
