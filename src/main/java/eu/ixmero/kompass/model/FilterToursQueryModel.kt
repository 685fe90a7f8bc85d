/*
 * Holds the tour filter a user sets (map bounding box, distance, duration and ascent ranges,
 * activity, ordering, tags, paging) and turns it into a SearchToursQuery for a tour search.
 * toSearchQuery copies each field onto a new query, joins the selected tags into one comma list
 * and, when a location is given, adds the user position as Gson JSON. toSearchQueryWithRadius
 * builds on that result to add geo JSON and a radius. The object also travels through a Parcel, so
 * writeToParcel and the parcel constructor must keep the same field order.
 */
package eu.ixmero.kompass.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.Gson
import eu.ixmero.kompass.model.db_models.TagDb
import app.logging.Logger

data class FilterToursQueryModel(
    var southWestPoint: PointModel?,
    var northEastPoint: PointModel?,
    var difficulty: String = "",
    var distanceMin: Int,
    var distanceMax: Int,
    var durationMin: Int,
    var durationMax: Int,
    var ascentMin: Int,
    var ascentMax: Int,
    var activityType: String = "",
    var ordering: String = "nearby",
    var tagKeys: List<TagDb>,
    var page: Int,
    var limit: Int = 10

) : Parcelable {
    /**
     * Builds a filter with no bounding box, every range bound set to -1, no tags, "nearby"
     * ordering and page 1 of 10; NULL_OBJECT is made from it.
     */
    constructor() :
            this(
                null, null, "", -1, -1, -1, -1,
                -1, -1, "", "nearby", emptyList(), 1, 10
            )

    /**
     * Same defaults as the no-arg constructor, but with a bounding box.
     */
    constructor(southWestPoint: PointModel, northEastPoint: PointModel) :
            this(
                southWestPoint, northEastPoint, "", -1, -1, -1, -1,
                -1, -1, "", "nearby", emptyList(), 1, 10
            )

    /**
     * Joins the keys of selected tags only, so selected keys a and c out of a, b, c give "a,c"; an
     * empty list or no selected tag gives "".
     */
    private fun getTagKeysFilter(): String {
        if (tagKeys.isEmpty())
            return ""

        var tagsKey = ""
        tagKeys.forEach {
            it?.apply {
                if (it.isSelected) {
                    tagsKey += "${it.key},"
                }
            }
        }
        // remove ',' char at end of string
        if (!TextUtils.isEmpty(tagsKey)) {
            tagsKey = tagsKey.substring(0, tagsKey.length - 1)
        }

        Logger.log("tagsKey $tagsKey")
        return tagsKey
    }

    /**
     * A missing corner point becomes "" in the query, and the radius is always -1F here; the user
     * position is added only for a non-null location.
     */
    fun toSearchQuery(location: Location?): SearchToursQuery {
        val query = SearchToursQuery().apply {
            sw = southWestPoint?.getQueryFormat() ?: ""
            ne = northEastPoint?.getQueryFormat() ?: ""
            setDifficulty(this@FilterToursQueryModel.difficulty)
            setDistanceMin(this@FilterToursQueryModel.distanceMin)
            setDistanceMax(this@FilterToursQueryModel.distanceMax)
            setDurationMin(this@FilterToursQueryModel.durationMin)
            setDurationMax(this@FilterToursQueryModel.durationMax)
            setAscentMin(this@FilterToursQueryModel.ascentMin)
            setAscentMax(this@FilterToursQueryModel.ascentMax)
            setActivitiesType(this@FilterToursQueryModel.activityType)
            setOrdering(this@FilterToursQueryModel.ordering)
            setTagKeys(getTagKeysFilter())
            setPage(this@FilterToursQueryModel.page)
            setLimit(this@FilterToursQueryModel.limit)
            setRadius(-1F)
        }

        location?.apply {
            query.setUserPos(Gson().toJson(GeoData.getGeoDataWithLocation(location)))
        }

        return query
    }

    /**
     * Builds the search query and, when a location is given, adds its geo data and the search radius.
     */
    fun toSearchQueryWithRadius(location: Location?, radius: Float): SearchToursQuery {
        // Without a location the query keeps the -1F radius and gets no geo JSON.
        return toSearchQuery(location).apply {
            location?.apply {
                setGeoJson(Gson().toJson(GeoData.getGeoDataWithLocation(this)))
                setRadius(radius)
            }
        }
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; a null string becomes "" and a
     * missing tag list becomes an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<PointModel>(PointModel::class.java.classLoader),
        parcel.readParcelable<PointModel>(PointModel::class.java.classLoader),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createTypedArrayList(TagDb.CREATOR) ?: emptyList(),
        parcel.readInt(),
        parcel.readInt()

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(southWestPoint, flags)
        parcel.writeParcelable(northEastPoint, flags)
        parcel.writeString(difficulty)
        parcel.writeInt(distanceMin)
        parcel.writeInt(distanceMax)
        parcel.writeInt(durationMin)
        parcel.writeInt(durationMax)
        parcel.writeInt(ascentMin)
        parcel.writeInt(ascentMax)
        parcel.writeString(activityType)
        parcel.writeString(ordering)
        // Read back with TagDb.CREATOR, so each item must be a TagDb.
        parcel.writeTypedList(tagKeys)
        parcel.writeInt(page)
        parcel.writeInt(limit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterToursQueryModel> {

        /**
         * One instance made by the no-arg constructor; FilterToursResultNavigationObject falls
         * back to it when a parcel holds no filter.
         */
        val NULL_OBJECT: FilterToursQueryModel = FilterToursQueryModel()

        override fun createFromParcel(parcel: Parcel): FilterToursQueryModel {
            return FilterToursQueryModel(parcel)
        }

        override fun newArray(size: Int): Array<FilterToursQueryModel?> {
            return arrayOfNulls(size)
        }
    }
}
