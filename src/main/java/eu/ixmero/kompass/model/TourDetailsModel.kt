package eu.ixmero.kompass.model

import app.util.GeoUtils
import com.google.gson.annotations.SerializedName
import eu.ixmero.kompass.model.db_models.CollectionItemDb
import eu.ixmero.kompass.model.db_models.CollectionItemImageDb
import eu.ixmero.kompass.model.db_models.LocationDb
import io.realm.RealmList
import java.util.Date

/**
 * A tour as the tours API describes it (one tour, or one entry of a search result).
 */
data class TourDetailsModel(
    @SerializedName("id") val id: String,
    @SerializedName("userId") val userId: String?,
    @SerializedName("type") val tourType: String?,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("teaser") val teaser: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("images") val images: ArrayList<ImageModel>?,
    @SerializedName("activityTypes") val activityTypes: ArrayList<String>?,
    @SerializedName("heightDown") val heightDown: Double,
    @SerializedName("heightUp") val heightUp: Double,
    @SerializedName("distance") val distance: Double?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("difficulty") val difficulty: Int,
    @SerializedName("liked") var isLiked: Boolean,
    @SerializedName("public") val isPublic: Int,
    @SerializedName("geoObject") val geoObject: Routing.Points?,
    @SerializedName("creationDate") val creationDate: Date?,
    @SerializedName("version") val version: Int,
    @SerializedName("number") val number: String?
) {
    var isDownloaded: Boolean = false

    @Transient
    private var filledPoints: ArrayList<LocationDb>? = null

    /** The keys of the products (maps, guides) the tour belongs to. */
    @SerializedName("products")
    var products: ArrayList<String>? = null

    /** The publish number of the product the tour was listed for. */
    @SerializedName("publishNumber")
    var publishNumber: String? = null

    /** The keys of the tour's facilities (tags). */
    @SerializedName("tags")
    var tags: ArrayList<String>? = null

    @SerializedName("author")
    private var authorName: String? = null

    val points: ArrayList<LocationDb>
        get() = filledPoints ?: ArrayList(GeoUtils.toLocationList(geoObject?.getCoordinates()))

    /** Who made the tour; empty when the server names no one. */
    val author: String
        get() = authorName ?: ""

    fun setAuthor(author: String) {
        authorName = author
    }

    /**
     * Fills the tour's points from its geometry once, so later reads share one list.
     */
    fun setPoints(points: List<LocationDb>) {
        filledPoints = ArrayList(points)
    }

    fun setPointsFromGeoObject() {
        filledPoints = ArrayList(GeoUtils.toLocationList(geoObject?.getCoordinates()))
    }

    /**
     * The tour as a stored collection item whose elevation profile image lies at graphPath.
     */
    fun toCollectionItemDb(graphPath: String): CollectionItemDb =
        toCollectionItemDb().apply { waypointsGraphPhotoPath = graphPath }

    fun isNotEmpty(): Boolean = id.isNotEmpty()

    fun toMainTourDetailModel(): MainTourDetailsModel =
        MainTourDetailsModel(
            id, userId, subtitle ?: "", title, images, activityTypes ?: ArrayList(), heightDown, heightUp,
            distance, duration, difficulty, isLiked, isDownloaded, geoObject, points, number ?: "",
            creationDate ?: Date(0), version, isPublic
        )

    @JvmOverloads
    fun toCollectionItemDb(liked: Boolean = isLiked): CollectionItemDb {
        val item = CollectionItemDb()
        item.id = id
        item.userId = userId
        item.type = tourType
        item.tourType = tourType
        item.title = title
        item.subtitle = subtitle
        item.teaser = teaser
        item.description = description
        item.isTourPublic = isPublic
        item.heightDown = heightDown.toFloat()
        item.heightUp = heightUp.toFloat()
        item.distance = (distance ?: 0.0).toFloat()
        item.duration = duration
        item.difficulty = difficulty.toString()
        item.version = version
        item.number = number
        item.creationDate = creationDate?.time ?: 0
        item.setTourLikedByUser(liked)
        item.activityTypeList = RealmList<String>().apply { addAll(activityTypes ?: emptyList()) }
        item.images = RealmList<CollectionItemImageDb>().apply {
            images?.forEach { image ->
                add(CollectionItemImageDb().apply { url = image.url; name = image.name })
            }
        }
        item.points = RealmList<LocationDb>().apply { addAll(points) }
        return item
    }
}
