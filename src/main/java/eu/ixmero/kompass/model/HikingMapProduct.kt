/*
 * Hiking map product read from JSON by Gson and passed between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel must use the same field order, and CREATOR rebuilds
 * instances from that Parcel.
 */
package eu.ixmero.kompass.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HikingMapProduct(
    @SerializedName("product_id") val id: Int,
    @SerializedName("product_cover_url") val coverUrl: String,
    @SerializedName("product_key") val productKey: String
) : Parcelable {
    /**
     * Reads the int first and then the two strings, matching the write order; a null string read
     * back becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * Writing in a different order would make the Parcel constructor put values into the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(coverUrl)
        parcel.writeString(productKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the Parcelable contract to recreate products and typed
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<HikingMapProduct> {
        override fun createFromParcel(parcel: Parcel): HikingMapProduct {
            return HikingMapProduct(parcel)
        }

        override fun newArray(size: Int): Array<HikingMapProduct?> {
            return arrayOfNulls(size)
        }
    }
}
