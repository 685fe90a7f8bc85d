/*
 * Parcelable holder that passes optional map coordinates and a location name between screens. The
 * secondary constructor must read the fields in the same order that writeToParcel writes them.
 */
package navigation

import android.os.Parcel
import android.os.Parcelable
import com.mapbox.mapboxsdk.geometry.LatLng

data class SearchCoordinatesNavigationObject(
    val coordinates: LatLng?,
    val locationName: String
): Parcelable {
    /**
     * A null string read back becomes an empty string, so locationName stays non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(LatLng::class.java.classLoader),
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The coordinates come first, and they may be null. The reading constructor expects this
        // order.
        parcel.writeParcelable(coordinates, flags)
        parcel.writeString(locationName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchCoordinatesNavigationObject> {
        override fun createFromParcel(parcel: Parcel): SearchCoordinatesNavigationObject {
            return SearchCoordinatesNavigationObject(parcel)
        }

        override fun newArray(size: Int): Array<SearchCoordinatesNavigationObject?> {
            return arrayOfNulls(size)
        }
    }
}
