/*
 * Wraps a list of tour collections. Two responses are equal only when their lists hold equal
 * collections in the same order, and the hash is the list's hash.
 */
package eu.ixmero.kompass.model

data class StartScreenToursCollectionsResponse(
    val data: ArrayList<StartScreenToursCollection>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartScreenToursCollectionsResponse) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "StartScreenToursCollectionsResponse(data=$data)"
    }
}
