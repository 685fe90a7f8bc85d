package app.functions;

/**
 * Supplies a value when invoked.
 */
public interface Supplier<T> {
    T invoke();
}
