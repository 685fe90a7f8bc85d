/*
 * Carries a tour count and tour summaries between Android components as a Parcelable. Gson can
 * also fill it from the "total" and "tours" keys.
 */
package eu.ixmero.kompass.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FetchingToursModel(
        @SerializedName("total") val numberOfTours: Int,
        @SerializedName("tours") val tours: ArrayList<MainTourDetailsModel>
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.createTypedArrayList(MainTourDetailsModel) ?: ArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(numberOfTours)
        parcel.writeTypedList(tours)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FetchingToursModel> {
        /**
         * Single empty instance with zero tours, held by the companion.
         */
        val NULL_OBJECT = FetchingToursModel(0, ArrayList())
        override fun createFromParcel(parcel: Parcel): FetchingToursModel {
            return FetchingToursModel(parcel)
        }

        override fun newArray(size: Int): Array<FetchingToursModel?> {
            return arrayOfNulls(size)
        }
    }

}
