/*
 * Image name and URL, read by Gson and made Parcelable so they can pass between Android
 * components.
 */
package eu.ixmero.kompass.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ImageModel(
    @SerializedName("name") val name: String?,
    @SerializedName("url") val url: String?
) : Parcelable {
  /**
   * A null name written by writeString comes back from readString as null and is then replaced by
   * "". For example, ImageModel(null, "x") round-trips as ImageModel("", "x").
   */
  constructor(parcel: Parcel) : this(
      parcel.readString() ?:"",
      parcel.readString() ?:""
  )

  /**
   * The write order must match the read order in the Parcel constructor.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(url)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ImageModel> {
    override fun createFromParcel(parcel: Parcel): ImageModel {
      return ImageModel(parcel)
    }

    override fun newArray(size: Int): Array<ImageModel?> {
      return arrayOfNulls(size)
    }
  }
}
