package mvp;

/**
 * Marker for the views (activities, fragments) that a presenter drives.
 */
public interface MvpView {
}
