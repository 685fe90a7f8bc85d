/*
 * Caches the result of a one-time initializer, using double-checked locking: a lock-free read of
 * the volatile field first, then a recheck under the lock before computing.
 */
package app.common

import app.functions.Supplier
import java.io.Serializable

internal class SynchronizedLazy<out T>(initializer: Supplier<T>, lock: Any? = null) : Lazy<T>, Serializable {
    private var initializer: Supplier<T>? = initializer
    @Volatile private var _value: Any? = UNINITIALIZED_VALUE
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            // Recheck inside the lock, since another thread may have stored the value between the
            // first read and taking the lock.
            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!.invoke()
                    _value = typedValue
                    // Dropping the initializer after success frees what it captured; if invoke
                    // throws, both fields stay unchanged, so the next read retries.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serializes a SerializedLazy holding the value, so writing forces computation first.
     */
    private fun writeReplace(): Any = SerializedLazy(value)
}
