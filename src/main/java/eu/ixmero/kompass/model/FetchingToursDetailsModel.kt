/*
 * Holds a tours response parsed by Gson from the "total" and "tours" keys, and converts it into
 * FetchingToursModel by mapping each entry; the count is copied, not recomputed.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class FetchingToursDetailsModel(
        @SerializedName("total") val numberOfTours: Int,
        @SerializedName("tours") val tours: ArrayList<TourDetailsModel>
) {
    fun toFetchingToursModel(): FetchingToursModel {
        val mainTourDetailsList = ArrayList<MainTourDetailsModel>()
        for (tourDetailsModel in tours) {
            mainTourDetailsList.add(tourDetailsModel.toMainTourDetailModel())
        }
        return FetchingToursModel(numberOfTours, mainTourDetailsList)
    }
}
