/*
 * Holds a shape type string and coordinates nested three lists deep around DoubleArray entries,
 * filled by Gson from the type and coordinates keys. For Parcelable transfer, writeToParcel
 * flattens the nesting into size-prefixed runs and createFromParcel rebuilds it, so both must keep
 * the same order.
 */
package eu.ixmero.kompass.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MultiPolygon(
    @SerializedName("type")
    val type: String,
    @SerializedName("coordinates")
    val coordinates: List<List<List<DoubleArray>>>,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MultiPolygon> {
        override fun createFromParcel(parcel: Parcel): MultiPolygon {
            val type = parcel.readString()

            val coordinates = mutableListOf<MutableList<MutableList<DoubleArray>>>()
            val outerListSize = parcel.readInt()
            // Each level reads its size first, then that many children; one polygon with one ring
            // of four points reads ints 1, 1, 4, then four arrays.
            repeat(outerListSize) {
                val middleListSize = parcel.readInt()
                val middleList = mutableListOf<MutableList<DoubleArray>>()
                repeat(middleListSize) {
                    val innerListSize = parcel.readInt()
                    val innerList = mutableListOf<DoubleArray>()
                    repeat(innerListSize) {
                        val array = parcel.createDoubleArray()
                        // The !! throws if the array read back is null.
                        innerList.add(array!!)
                    }
                    middleList.add(innerList)
                }
                coordinates.add(middleList)
            }

            // Throws if the type string read back was null.
            return MultiPolygon(type!!, coordinates)
        }

        override fun newArray(size: Int): Array<MultiPolygon?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)

        dest.writeInt(coordinates.size)
        coordinates.forEach { middleList ->
            dest.writeInt(middleList.size)
            middleList.forEach { innerList ->
                dest.writeInt(innerList.size)
                innerList.forEach { array ->
                    dest.writeDoubleArray(array)
                }
            }
        }
    }
}
