/*
 * Unwraps the JSON object under the key route and delegates conversion to RoutingModelResponse.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class RoutingModelResponseModel(
    @SerializedName("route")
    val routingModelResponse: RoutingModelResponse
) {
    fun toRoutingModel(): Routing {
        return this.routingModelResponse.toRoutingModel()
    }
}
