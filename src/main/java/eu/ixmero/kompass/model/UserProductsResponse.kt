/*
 * Maps "unlockedProducts" to a list of UnlockedProductDb entries; as a plain class rather than a
 * data class, it compares by identity.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

import eu.ixmero.kompass.model.db_models.UnlockedProductDb

class UserProductsResponse(
    @SerializedName("unlockedProducts")
    val products: List<UnlockedProductDb>
)
