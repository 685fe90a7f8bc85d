package eu.ixmero.kompass.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import java.nio.charset.StandardCharsets

/**
 * What an offline region of the map was downloaded for: the stored map's id, its name and the kind
 * of product it belongs to. It travels as the region's metadata, in JSON.
 */
data class OfflineRegionModel(val id: Long, val name: String, val type: String) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString() ?: "", parcel.readString() ?: "") {
        regionTourId = parcel.readString()
        regionProductId = parcel.readString()
    }

    /** The tour the region is downloaded for, if any. */
    @SerializedName("tourId")
    private var regionTourId: String? = null

    fun setTourId(tourId: String) {
        regionTourId = tourId
    }

    fun getTourId(): String? = regionTourId

    /** The product the region is downloaded for, if any. */
    @SerializedName("productId")
    private var regionProductId: String? = null

    fun setProductId(productId: String?) {
        regionProductId = productId
    }

    fun getProductId(): String? = regionProductId

    fun toMetadata(): ByteArray = Gson().toJson(this).toByteArray(StandardCharsets.UTF_8)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(regionTourId)
        parcel.writeString(regionProductId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OfflineRegionModel> {
        override fun createFromParcel(parcel: Parcel): OfflineRegionModel = OfflineRegionModel(parcel)

        override fun newArray(size: Int): Array<OfflineRegionModel?> = arrayOfNulls(size)

        /**
         * The model a region's metadata describes, or null when it is not one.
         */
        @JvmStatic
        fun getModel(metadata: ByteArray?): OfflineRegionModel? {
            if (metadata == null) return null
            return try {
                Gson().fromJson(String(metadata, StandardCharsets.UTF_8), OfflineRegionModel::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
    }
}
