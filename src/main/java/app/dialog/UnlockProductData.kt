/*
 * Holds the details of a locked product and writes itself to a Parcel, so it can travel in a
 * Bundle such as fragment arguments.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable

data class UnlockProductData(
    val productTitle: String,
    val categoryId: String,
    val productId: String,
    val productIsbn: String,
    val buyProductUrl: String,
    val publishNumber: String,
    val securityQuestion: String,
    val securityCodes: ArrayList<String>?,
    val coverUrl: String,
    val price: String,
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them. A null string comes back as
     * an empty one, while securityCodes stays null when a null list was written.
     */
    constructor(parcel: Parcel) : this(
        productTitle = parcel.readString() ?: "",
        categoryId = parcel.readString() ?: "",
        productId = parcel.readString() ?: "",
        productIsbn = parcel.readString() ?: "",
        buyProductUrl = parcel.readString() ?: "",
        publishNumber = parcel.readString() ?: "",
        securityQuestion = parcel.readString() ?: "",
        securityCodes = parcel.createStringArrayList(),
        coverUrl = parcel.readString() ?: "",
        price = parcel.readString() ?: "",
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productTitle)
        dest.writeString(categoryId)
        dest.writeString(productId)
        dest.writeString(productIsbn)
        dest.writeString(buyProductUrl)
        dest.writeString(publishNumber)
        dest.writeString(securityQuestion)
        // The list sits between securityQuestion and coverUrl in the write sequence, so the
        // reader's createStringArrayList must stay at that same position.
        dest.writeStringList(securityCodes)
        dest.writeString(coverUrl)
        dest.writeString(price)
    }

    companion object CREATOR : Parcelable.Creator<UnlockProductData> {
        override fun createFromParcel(parcel: Parcel) = UnlockProductData(parcel)

        /**
         * Fills the array with nulls; callers fill in the entries.
         */
        override fun newArray(size: Int): Array<UnlockProductData?> = arrayOfNulls(size)
    }
}
