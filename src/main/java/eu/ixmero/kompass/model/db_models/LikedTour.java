/*
 * Realm-persisted pairing of a user ID and a tour ID. USER_ID and TOUR_ID hold the exact field
 * names so that queries can refer to them.
 */
package eu.ixmero.kompass.model.db_models;

import io.realm.RealmObject;

public class LikedTour extends RealmObject {

    public static final String USER_ID = "userId";
    public static final String TOUR_ID = "tourId";

    private String userId;
    private String tourId;

    public String getTourId() {
        return tourId;
    }

    public String getUserId() {
        return userId;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
