package tours

import android.os.Parcel
import android.os.Parcelable
import app.tours.listeners.TourFilter

/**
 * What the weather screen is opened with: the tour's name and the place (tourId) whose weather it
 * shows.
 */
data class TourWeatherData(val tourName: String?, val tourId: TourFilter) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tourName)
        parcel.writeParcelable(tourId, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TourWeatherData> {
        override fun createFromParcel(parcel: Parcel): TourWeatherData =
            TourWeatherData(parcel.readString(), parcel.readParcelable(TourFilter::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<TourWeatherData?> = arrayOfNulls(size)
    }
}
