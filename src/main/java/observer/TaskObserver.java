package observer;

/**
 * Marks what observes a source of tasks.
 */
public interface TaskObserver {
}
