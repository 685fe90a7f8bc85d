/*
 * Wraps a nullable list of TagDb so it can travel through an Android Parcel. writeToParcel writes
 * the list, and the Parcel constructor reads it back through TagDb.CREATOR, so both must keep the
 * same layout.
 */
package eu.ixmero.kompass.model.db_models

import android.os.Parcel
import android.os.Parcelable

data class TagDbParcelableList(
    val list: List<TagDb>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TagDbParcelableList> {
        override fun createFromParcel(parcel: Parcel): TagDbParcelableList {
            return TagDbParcelableList(parcel)
        }

        override fun newArray(size: Int): Array<TagDbParcelableList?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null list written by writeTypedList comes back as null here.
     */
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(TagDb.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int {
        return 0
    }
}
