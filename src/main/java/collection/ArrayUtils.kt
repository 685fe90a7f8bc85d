package collection

object ArrayUtils {
    val EMPTY_INTS = IntArray(0)
    val EMPTY_LONGS = LongArray(0)
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    // Returns the index of value, or the inverted insertion point if it is absent
    fun binarySearchInts(array: IntArray, size: Int, value: Int): Int {
        // Only the first size elements are searched, and they must be sorted ascending; a size of
        // 0 returns -1.
        var lo = 0
        var hi = size - 1

        while (lo <= hi) {
            // Infix ushr binds looser than plus, so this is (lo + hi) ushr 1, which stays
            // non-negative even if the sum overflows Int.
            val mid = lo + hi ushr 1
            val midVal = array[mid]

            if (midVal < value) {
                lo = mid + 1
            } else {
                // Reached only when midVal is not less than value, so this test means equality.
                if (midVal <= value) {
                    return mid
                }

                hi = mid - 1
            }
        }

        // Equals -(lo + 1), which is always negative; for example, insertion point 3 returns -4.
        return lo.inv()
    }

    // Returns the index of value, or the inverted insertion point if it is absent
    fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
        var lo = 0
        var hi = size - 1

        while (lo <= hi) {
            val mid = lo + hi ushr 1
            val midVal = array[mid]

            if (midVal < value) {
                lo = mid + 1
            } else {
                if (midVal <= value) {
                    return mid
                }

                hi = mid - 1
            }
        }

        return lo.inv()
    }

    fun objectsEqual(a: Any?, b: Any?): Boolean {
        return if (a == null) {
            b == null
        } else {
            a == b
        }
    }

    // Smallest power of two minus 12 that can hold size bytes
    fun idealByteArraySize(size: Int): Int {
        // For example, size 100 yields 116 (128 - 12), and size 20 yields 20 (32 - 12).
        for (shift in 4 until 32) {
            val candidate = (1 shl shift) - 12
            if (size <= candidate) {
                return candidate
            }
        }

        return size
    }

    fun idealIntArraySize(size: Int): Int {
        // For example, 10 ints need 40 bytes, which round up to 52, giving 13 slots.
        return idealByteArraySize(size * 4) / 4
    }

    fun idealLongArraySize(size: Int): Int {
        return idealByteArraySize(size * 8) / 8
    }
}
