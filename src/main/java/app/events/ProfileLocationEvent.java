package app.events;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

/**
 * Posted when the store has answered a purchase query: the purchases it reports, possibly none.
 */
public class ProfileLocationEvent {
    public final List<PurchaseHistoryRecord> purchases;

    public ProfileLocationEvent(List<PurchaseHistoryRecord> purchases) {
        this.purchases = purchases;
    }
}
