package app.platform

import app.random.PerThreadRandom
import app.random.RandomBase

/**
 * What the JVM itself does for the app's helpers.
 */
internal object PlatformImplementations {
    fun addSuppressed(cause: Throwable, exception: Throwable) = cause.addSuppressed(exception)
}

internal val platformImplementations: PlatformImplementations = PlatformImplementations

/**
 * Makes the random source the app draws from: one java.util.Random for each thread.
 */
internal object PlatformRandomFactory {
    fun create(): RandomBase = PerThreadRandom()
}
