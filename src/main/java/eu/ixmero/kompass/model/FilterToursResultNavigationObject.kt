/*
 * Bundles a tour filter with a FetchingToursModel so both pass as one Parcelable. The filter is
 * written first and the fetching model second, and the parcel constructor reads them back in that
 * order. When either read gives null, the class falls back to that type's NULL_OBJECT, so both
 * properties always hold a value.
 */
package eu.ixmero.kompass.model

import android.os.Parcel
import android.os.Parcelable

data class FilterToursResultNavigationObject(
    val filterToursQueryModel: FilterToursQueryModel,
    var fetchingToursModel: FetchingToursModel
) : Parcelable {
    /**
     * The order here must match writeToParcel, or each read would meet the other object's data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<FilterToursQueryModel>(FilterToursQueryModel::class.java.classLoader)
            ?: FilterToursQueryModel.NULL_OBJECT,
        parcel.readParcelable<FetchingToursModel>(FetchingToursModel::class.java.classLoader)
            ?: FetchingToursModel.NULL_OBJECT
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(filterToursQueryModel, flags)
        parcel.writeParcelable(fetchingToursModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterToursResultNavigationObject> {
        override fun createFromParcel(parcel: Parcel): FilterToursResultNavigationObject {
            return FilterToursResultNavigationObject(parcel)
        }

        override fun newArray(size: Int): Array<FilterToursResultNavigationObject?> {
            return arrayOfNulls(size)
        }
    }
}
