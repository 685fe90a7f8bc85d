package functions;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a value on demand (the initializer of a lazily read value).
 */
public interface Supplier<T> extends Function0<T> {
}
