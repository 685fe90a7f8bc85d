package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Test code only: reads what the running stand-in server holds, to check what the app sent it.
 */
public final class ServerState {
    private ServerState() {
    }

    /** The tours the account with this email uploaded, oldest first. */
    public static List<JsonObject> toursOf(Backend backend, String email) {
        synchronized (backend.store) {
            String id = backend.store.byEmail(email).id;
            List<JsonObject> tours = new ArrayList<>();
            for (JsonObject tour : backend.store.tours) {
                if (id.equals(Store.str(tour, "userId"))) {
                    tours.add(tour.deepCopy());
                }
            }
            return tours;
        }
    }

    /** The live positions shared now. */
    public static List<JsonObject> livePositions(Backend backend) {
        synchronized (backend.store) {
            List<JsonObject> positions = new ArrayList<>();
            backend.store.liveTracking.values().forEach(o -> positions.add(o.deepCopy()));
            return positions;
        }
    }
}
