/*
 * Pairs a question with a list of answer strings and parcels them as a string followed by a string
 * list. The Parcel constructor reads them back in that order and uses empty values where it reads
 * nulls.
 */
package eu.ixmero.kompass.model

import android.os.Parcel
import android.os.Parcelable

data class ProductSecurityModel(
    val question: String,
    val answer: List<String>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.createStringArrayList() ?: listOf()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeStringList(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductSecurityModel> {
        override fun createFromParcel(parcel: Parcel): ProductSecurityModel {
            return ProductSecurityModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductSecurityModel?> {
            return arrayOfNulls(size)
        }
    }
}
