/*
 * Stores a point as a type label and a coordinate array, turns itself into JSON with Gson, and
 * parcels the type and then the coordinates. The no-arg constructor gives type Point at (0.0,
 * 0.0), which is also what NULL_OBJECT holds.
 */
package eu.ixmero.kompass.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

class PointModel() : Parcelable {

    var type = POINT_TYPE
    /**
     * The two-argument constructor writes indexes 0 and 1, so this needs at least two slots.
     */
    var coordinates = DoubleArray(2)

    constructor(x: Double, y: Double) : this() {
        coordinates[0] = x
        coordinates[1] = y
    }

    // Reads the fields in the order writeToParcel writes them
    constructor(parcel: Parcel) : this() {
        type = parcel.readString() ?: POINT_TYPE
        coordinates = parcel.createDoubleArray() ?: DoubleArray(2)
    }

    fun getQueryFormat(): String {
        // Gson skips static companion members, so the point (1.0, 2.0) gives
        // {"type":"Point","coordinates":[1.0,2.0]}.
        return Gson().toJson(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeDoubleArray(coordinates)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PointModel> {
        const val POINT_TYPE = "Point"
        override fun createFromParcel(parcel: Parcel): PointModel {
            return PointModel(parcel)
        }

        override fun newArray(size: Int): Array<PointModel?> {
            return arrayOfNulls(size)
        }

        val NULL_OBJECT = PointModel()
    }
}
