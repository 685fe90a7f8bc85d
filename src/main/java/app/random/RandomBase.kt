package app.random

import app.platform.PlatformRandomFactory
import java.io.Serializable

public abstract class RandomBase {

    abstract fun nextBits(bitCount: Int): Int

    abstract fun nextInt(): Int

    abstract fun nextInt(until: Int): Int

    open fun nextInt(from: Int, until: Int): Int {
        checkRangeBounds(from, until)
        val n = until - from
        // A negative n means until - from overflowed; for example, from = -2_000_000_000 and until
        // = 2_000_000_000 give n = -294_967_296.
        if (n <= 0 && n != Int.MIN_VALUE) {
            // the range does not fit into a positive Int: draw until the value falls inside it
            var value: Int
            do {
                value = nextInt()
            } while (from > value || value >= until)
            return value
        }
        val offset: Int
        // (-n and n) keeps only the lowest set bit, so n = 8 passes while n = 6 yields 2.
        if ((-n and n) == n) {
            // power of two: take exactly the needed number of bits
            offset = nextBits(fastLog2(n))
        } else {
            // reject values from the incomplete last bucket to stay uniform
            var bits: Int
            var remainder: Int
            do {
                // ushr 1 leaves a non-negative 31-bit value, so the remainder is never negative.
                bits = nextInt() ushr 1
                remainder = bits % n
            } while (bits - remainder + (n - 1) < 0)
            offset = remainder
        }
        return from + offset
    }

    /**
     * Every call goes to the platform source. Serialized resolves back to Default, so
     * deserializing yields the same singleton.
     */
    public companion object Default : RandomBase(), Serializable {
        private val platform: RandomBase = PlatformRandomFactory.create()

        private object Serialized : Serializable {
            private fun readResolve(): Any = Default
        }

        private fun writeReplace(): Any = Serialized

        override fun nextBits(bitCount: Int): Int {
            return platform.nextBits(bitCount)
        }

        override fun nextInt(): Int {
            return platform.nextInt()
        }

        override fun nextInt(until: Int): Int {
            return platform.nextInt(until)
        }

        override fun nextInt(from: Int, until: Int): Int {
            return platform.nextInt(from, until)
        }
    }
}
