/*
 * Holds two required booleans: a success flag and an unlocked flag.
 */
package eu.ixmero.kompass.model

data class CheckProductUnlockedResponse(
    val success: Boolean,
    val isUnlocked: Boolean
)
