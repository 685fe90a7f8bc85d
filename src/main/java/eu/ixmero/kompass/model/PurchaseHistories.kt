/*
 * Gson-mapped package name with its purchase history list, which is reassignable.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class PurchaseHistories(
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("history")
    var history: List<PurchaseHistory>
)
