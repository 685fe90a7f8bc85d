/*
 * Carries the identifiers needed to request one product's details, plus optional map bounds,
 * between Android components as a Parcelable. The parcel constructor reads fields in the order
 * writeToParcel writes them, and CREATOR rebuilds instances through it.
 */
package eu.ixmero.kompass.model

import android.os.Parcel
import android.os.Parcelable

import com.mapbox.mapboxsdk.geometry.LatLngBounds

data class FetchProductDetailsModel(
        val publishNumber: String,
        val isbn: String,
        val editionId: String?,
        val channelId : String?,
        val isGoVista: Boolean,
        var bounds: LatLngBounds? = null
) : Parcelable {
    /**
     * Reads must stay in writeToParcel's order; a null publishNumber or isbn comes back as an
     * empty string.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readParcelable(LatLngBounds::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(publishNumber)
        parcel.writeString(isbn)
        parcel.writeString(editionId)
        parcel.writeString(channelId)
        // The reader treats any non-zero byte as true.
        parcel.writeByte(if (isGoVista) 1 else 0)
        parcel.writeParcelable(bounds, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FetchProductDetailsModel> {
        override fun createFromParcel(parcel: Parcel): FetchProductDetailsModel {
            return FetchProductDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<FetchProductDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

}
