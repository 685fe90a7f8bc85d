package app.common

/**
 * This class represents a value of the 32-bit unsigned int type.
 *
 * @property data The underlying Int value of this UInt.
 */
@JvmInline
public value class UInt @PublishedApi internal constructor(@PublishedApi internal val data: Int) : Comparable<UInt> {

    /**
     * Compares bit patterns as unsigned, so data -1 ranks above every other value.
     */
    override fun compareTo(other: UInt): Int = Integer.compareUnsigned(data, other.data)

    public companion object
}
