/*
 * Serializable pair of two values, printed as (first, second), e.g. (1, x).
 */
package app.common

import java.io.Serializable

data class Tuple<A, B>(val first: A, val second: B) : Serializable {
    override fun toString(): String = "($first, $second)"
}
