/*
 * Swapping the operands to b.compareTo(a) gives descending order, and reversed() returns
 * NaturalOrderComparator.
 */
package util.sort

internal object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
