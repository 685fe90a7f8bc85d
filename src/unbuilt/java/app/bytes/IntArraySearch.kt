/*
 * Binary-searches a sorted int range, giving the match index or -(insertion point)-1, and maps a
 * lookup onto it.
 */
package app.bytes

import M6.z_2

fun binarySearchInts(a: IntArray, key: Int, fromIndex: Int, toIndex: Int): Int {
    var left = fromIndex
    var right = toIndex - 1

    while (left <= right) {
        val mid = left + right ushr 1
        val midVal = a[mid]

        if (midVal < key) {
            left = mid + 1
        } else {
            if (midVal <= key) return mid
            right = mid - 1
        }
    }

    return -left - 1
}

fun segmentIndexOf(buffer: z_2, index: Int): Int {
    val result = binarySearchInts(buffer.B(), index + 1, 0, buffer.C().size)
    // On a miss, inv() recovers the insertion point, so -3 becomes 2.
    return if (result < 0) result.inv() else result
}
