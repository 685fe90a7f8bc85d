/*
 * Packs a major.minor.patch version into one Int, so ordering, equality and hashing all compare
 * that single number.
 */
package app.common

public class Version(
    private val major: Int,
    private val minor: Int,
    private val patch: Int
) : Comparable<Version> {
    private val packed = pack(major, minor, patch)

    /**
     * Signed gap between packed values, e.g. 2.0.0 against 1.255.255 gives 131072 - 131071 = 1.
     */
    public fun differenceFrom(other: Version): Int = packed - other.packed

    override fun compareTo(other: Version): Int = differenceFrom(other)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherVersion = other as? Version ?: return false
        return this.packed == otherVersion.packed
    }

    override fun hashCode(): Int = packed

    override fun toString(): String = "$major.$minor.$patch"

    /**
     * Each part must fit in one byte or IllegalArgumentException is thrown, e.g. 1.2.3 packs to
     * 65536 + 512 + 3 = 66051.
     */
    private fun pack(major: Int, minor: Int, patch: Int): Int {
        if (
            major !in 0..255 || minor !in 0..255 || patch !in 0..255
        ) {
            throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
        }
        return (major shl 16) + (minor shl 8) + patch
    }

    public companion object {
        @JvmField
        public val DEFAULT: Version = getDefaultLanguageVersion()
    }
}
