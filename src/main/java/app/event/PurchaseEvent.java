package app.event;

/**
 * Posted when the user's premium state may have changed.
 */
public class PurchaseEvent {
}
