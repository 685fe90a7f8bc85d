/*
 * Bundles the details of an unlocked product into a Parcelable data class. writeToParcel writes
 * the fields in a fixed order, and the companion CREATOR reads them back in that same order, with
 * a 1 or 0 flag before the optional MultiPolygon. The no-argument constructor gives empty strings,
 * zero numbers, an empty MultiPolygon and ViewModes.defaultMode for isDownloaded. Such an instance
 * survives a parcel round trip because none of its non-null strings are null.
 */
package app.product

import android.os.Parcel
import android.os.Parcelable

import eu.ixmero.kompass.model.MultiPolygon
import app.util.NetworkUtils.ViewModes

import java.util.ArrayList

data class UnlockedProductDetailsNavigationObject(
        val categoryId: String, val publishNumber: String, val isbn: String,
        val productImageUrl: String, val title: String, var isUnlocked: Boolean, var productId: String,
        var shopLink: String, var downloadGpxUrl: String, var description: String,
        var productBackgroundImageUrl: String, val productType: String, val productMemory: Float, val area: Long,
        val geoData: MultiPolygon?, val isDownloaded: Int, private val staticImageUrl: String?,
        val editionId: String?, val channelId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(publishNumber)
        parcel.writeString(isbn)
        parcel.writeString(productImageUrl)
        parcel.writeString(title)
        // Stored as 1 or 0; the reader maps any non-zero int to true.
        parcel.writeInt(if (isUnlocked) 1 else 0)
        parcel.writeString(productId)
        parcel.writeString(shopLink)
        parcel.writeString(downloadGpxUrl)
        parcel.writeString(description)
        parcel.writeString(productBackgroundImageUrl)
        parcel.writeString(productType)
        parcel.writeFloat(productMemory)
        parcel.writeLong(area)
        // The flag tells createFromParcel whether to call MultiPolygon.CREATOR or to use null.
        if (geoData == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            geoData.writeToParcel(parcel, flags)
        }
        // isDownloaded is an Int rather than a Boolean and is copied unchanged.
        parcel.writeInt(isDownloaded)
        parcel.writeString(staticImageUrl)
        parcel.writeString(editionId)
        parcel.writeString(channelId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR makes Kotlin emit a static CREATOR field, the name
     * Android's Parcel looks up.
     */
    companion object CREATOR : Parcelable.Creator<UnlockedProductDetailsNavigationObject> {
        override fun createFromParcel(parcel: Parcel): UnlockedProductDetailsNavigationObject {
            // Argument order mirrors writeToParcel. The eleven strings before productMemory use
            // !!, so a null in any of them throws NullPointerException, while staticImageUrl,
            // editionId and channelId may come back null.
            return UnlockedProductDetailsNavigationObject(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readLong(),
                    if (parcel.readInt() != 0) MultiPolygon.CREATOR.createFromParcel(parcel) else null,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<UnlockedProductDetailsNavigationObject?> {
            return arrayOfNulls(size)
        }
    }

    constructor() : this("",
            "",
            "",
            "",
            "",
            false,
            "",
            "",
            "",
            "",
            "",
            "",
            0.toFloat(),
            0.toLong(),
            MultiPolygon("", ArrayList()),
            ViewModes.defaultMode, "", "", "")
}
