/*
 * Runs ObjectPool's acquire and release under one private lock, so release's duplicate check and
 * push are atomic across threads.
 */
package app.pool

internal open class SynchronizedObjectPool(maxPoolSize: Int) : ObjectPool(maxPoolSize) {

    private val lock = Any()

    override fun acquire(): Any? {
        synchronized(lock){
            return super.acquire()
        }
      }

    override fun release(instance: Any): Boolean {
        synchronized(lock){
            return super.release(instance)
        }
      }
}
