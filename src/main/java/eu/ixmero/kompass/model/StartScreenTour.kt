/*
 * Holds one start-screen tour entry read by Gson from the JSON keys named in its annotations. It
 * can be passed between Android components as a Parcelable and copied into a Realm-backed
 * StartScreenTourDb for storage. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and CREATOR is what Android calls to rebuild an instance. equals
 * counts a null text field as equal to an empty one, while hashCode combines each field's hash
 * with the usual 31 multiplier.
 */
package eu.ixmero.kompass.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import eu.ixmero.kompass.model.db_models.StartScreenTourDb
import io.realm.RealmList

data class StartScreenTour(
    @SerializedName("id")
    val id: String?,
    @SerializedName("image")
    val imageUrl: String?,
    @SerializedName("logo")
    val logoUrl: String?,
    @SerializedName("isSponsored")
    val isSponsored:Boolean,
    @SerializedName("subTitle")
    val subtitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("tourIds")
    val toursIds: ArrayList<String>?,
    @SerializedName("trackingParam")
    val trackingParameter: String?,
    @SerializedName("description")
    val description: String?
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: three strings, the sponsored byte, two
     * strings, the id list, then two strings. Any nonzero byte gives true, and a null array
     * written earlier comes back as a null list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (javaClass != other?.javaClass)
            return false
        other as StartScreenTour
        if (id != other.id) {
            return false
        }
        // Nullable fields are compared after turning null into an empty string, so an imageUrl of
        // null equals one of "".
        if ((imageUrl ?: "") != (other.imageUrl ?: ""))
            return false
        if ((logoUrl ?: "") != (other.logoUrl ?: ""))
            return false
        if (isSponsored != other.isSponsored) {
            return false
        }
        if ((subtitle ?: "") != (other.subtitle ?: ""))
            return false
        if ((title ?: "") != (other.title ?: ""))
            return false
        if ((toursIds ?: "") != (other.toursIds ?: ""))
            return false
        if ((trackingParameter ?: "") != (other.trackingParameter ?: ""))
            return false
        if ((description ?: "") != (other.description ?: ""))
            return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0; if id hashes to 1 and imageUrl is null, the value after two steps is 31.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + isSponsored.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (toursIds?.hashCode() ?: 0)
        result = 31 * result + (trackingParameter?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    fun toStartScreenTourDb(): StartScreenTourDb {
        // The ids are copied into a fresh RealmList, so a null toursIds gives the Db object an
        // empty list rather than null.
        val tourIdsDb = RealmList<String>()
        toursIds?.let {
            for (tourId in it) {
                tourIdsDb.add(tourId)
            }
        }
        return StartScreenTourDb(
            id,
            imageUrl,
            logoUrl,
            isSponsored,
            subtitle,
            title,
            tourIdsDb,
            trackingParameter,
            description
        )
    }

    /**
     * This order is the parcel layout and must stay in step with the Parcel constructor;
     * isSponsored is stored as one byte, 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(logoUrl)
        parcel.writeByte(if (isSponsored) 1 else 0)
        parcel.writeString(subtitle)
        parcel.writeString(title)
        parcel.writeStringArray(toursIds?.toTypedArray())
        parcel.writeString(trackingParameter)
        parcel.writeString(description)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StartScreenTour> {
        override fun createFromParcel(parcel: Parcel): StartScreenTour {
            return StartScreenTour(parcel)
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<StartScreenTour?> {
            return arrayOfNulls(size)
        }
    }


}
