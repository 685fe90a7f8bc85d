/*
 * Gson response reporting whether the tour is liked, read from the key liked.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class LikeTourResponse(
    @SerializedName("liked") val isTourLiked: Boolean
)
