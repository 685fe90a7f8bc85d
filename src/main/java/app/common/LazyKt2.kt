package app.common

import app.functions.Supplier

/**
 * Creates a [Lazy] that computes its value with [initializer] on first access.
 *
 * The returned instance synchronizes on itself. If [initializer] throws, the value stays
 * uninitialized and is computed again on the next access.
 */
public fun <T> lazy(initializer: Supplier<T>): Lazy<T> = SynchronizedLazy(initializer)
