package app.pool

/**
 * A pool of reusable instances.
 */
internal interface Pool {
    /** An instance from the pool, or null if it is empty. */
    fun acquire(): Any?

    /** Puts [instance] back; false if the pool is full. */
    fun release(instance: Any): Boolean
}
