/*
 * Hands out the holder's current object, cast to java.util.Random, on each read.
 */
package app.random

import java.util.Random

internal class PerThreadRandom : RandomSource() {
    private val holder = PerThreadHolder()

    override val random: Random get() = holder.get() as Random
}
