/*
 * Wraps an access-ordered LinkedHashMap behind untyped get, put, remove and entry access.
 */
package collection

class LruMap constructor(initialCapacity: Int, loadFactor: Float) {
    // Access-ordered map, so iteration starts with the least recently used entry
    private val map = LinkedHashMap<Any, Any>(initialCapacity, loadFactor, true)
    /**
     * A hit also counts as a use and moves the key to the end of the iteration order.
     */
    operator fun get(k: Any): Any? {
        return map.get(k)
    }

    fun entries(): MutableSet<MutableMap.MutableEntry<Any, Any>> {
        return map.entries
    }

    val isEmpty: Boolean
        get() = map.isEmpty()

    fun put(k: Any, v: Any): Any? {
        return map.put(k, v)
    }

    fun remove(k: Any): Any? {
        return map.remove(k)
    }
}
