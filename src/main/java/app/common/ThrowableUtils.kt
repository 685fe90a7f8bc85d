/*
 * Adds a suppressed exception through the platform hook, skipping self-suppression.
 */
package app.common

import app.platform.platformImplementations

public fun Throwable.addSuppressed(exception: Throwable) {
    if (this !== exception) {
        platformImplementations.addSuppressed(this, exception)
    }
}
