/*
 * Holds a fixed set of integer ids in a shared companion object.
 */
package app.constants

abstract class SetConstants {
    companion object {
        private const val version = 1
        val ids: Set<Int> = setOf(7, 20)
    }
}
