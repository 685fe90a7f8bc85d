/*
 * Wraps the start-screen news reply, whose list sits under the key news.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class StartScreenNewsResponse(
    @SerializedName("news") val news: ArrayList<StartScreenNews>
)
