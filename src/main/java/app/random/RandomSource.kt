package app.random

import java.util.Random

/**
 * A [RandomBase] that draws from a java.util.Random.
 */
internal abstract class RandomSource : RandomBase() {
    abstract val random: Random

    // The upper bitCount bits of a random Int, as non-negative value (0 for no bits).
    override fun nextBits(bitCount: Int): Int = (random.nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextInt(): Int = random.nextInt()

    override fun nextInt(until: Int): Int = random.nextInt(until)
}

/**
 * Holds one java.util.Random for each thread.
 */
internal class PerThreadHolder : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}

internal fun checkRangeBounds(from: Int, until: Int) =
    require(until > from) { "Random range is empty: [$from, $until)." }

// log2 of a power of two.
internal fun fastLog2(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)
