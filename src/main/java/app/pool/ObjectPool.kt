/*
 * Fixed-capacity stack of reusable objects: release pushes onto an array and acquire pops the most
 * recently released one, or returns null when empty. It does no locking itself.
 */
package app.pool

internal open class ObjectPool(maxPoolSize: Int) : Pool {

    private val items: Array<Any?>
    private var size: Int = 0

    override fun acquire(): Any? {
        if (size > 0) {
            // Decrementing first keeps size equal to the number of held items, and clearing the
            // slot drops the pool's reference.
            val index: Int = --size
            val result = items[index]
            items[index] = null
            return result
        }
        // pool is empty
        return null
    }

    override fun release(instance: Any): Boolean {
        // The duplicate check scans the held items by identity, so release costs O(size) and
        // throws IllegalStateException for an instance already pooled.
        check(!containsInstance(instance)) { "Already in the pool!" }
        // When the pool is full the instance is not stored: with a capacity of 2 and two items
        // held, a third release returns false.
        return if (size < items.size) {
            items[size++] = instance
            true
        } else false
          // pool is full
    }

    private fun containsInstance(instance: Any): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) return true
        }
        return false
    }

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxPoolSize)
    }
}
