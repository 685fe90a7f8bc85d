/*
 * Bundles a user map area with an unlocked-product record, read from the "mapArea" and
 * "unlockedProduct" keys, and extends BaseNetworkModel.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

import eu.ixmero.kompass.model.db_models.UnlockedProductDb

data class UnlockedProductResponse(
    @SerializedName("mapArea")
    val mapArea: UserMapsResponse.UserMap,
    @SerializedName("unlockedProduct")
    val unlockedProduct: UnlockedProductDb
) : BaseNetworkModel()
