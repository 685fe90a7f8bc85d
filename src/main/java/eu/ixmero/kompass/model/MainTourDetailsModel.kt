/*
 * Holds one tour's details, which Gson fills through the serialized names or either constructor
 * builds directly, and which moves between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order. geoObject and points are
 * left out of the parcel, so a parcelled copy starts with a null geoObject and empty points.
 * setPointsFromGeoObject later turns geoObject coordinates into points when that list is empty.
 * equals compares most content fields, while hashCode uses only id.
 */
package eu.ixmero.kompass.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.util.AppUtils
import app.util.GeoUtils
import com.google.gson.annotations.SerializedName
import eu.ixmero.kompass.model.db_models.LocationDb
import java.util.Date

class MainTourDetailsModel : Parcelable {
    /**
     * id is checked first in equals and is the only input to hashCode.
     */
    @SerializedName("id")
    val id: String
    /**
     * A non-empty userId marks the tour as the user's own (see isUserTour); a null written to a
     * parcel is read back as an empty string.
     */
    @SerializedName("userId")
    val userId: String?
    @SerializedName("subtitle")
    val subtitle: String
    @SerializedName("title")
    val title: String
    /**
     * Only the first image's URL is exposed, through getImageUrl.
     */
    @SerializedName("images")
    private val images: ArrayList<ImageModel>?
    @SerializedName("activityTypes")
    private val activityTypes: ArrayList<String>
    @SerializedName("heightDown")
    val heightDown: Double
    @SerializedName("heightUp")
    val heightUp: Double
    /**
     * Nullable here, but writeToParcel writes null as 0.0, so a parcelled copy never has a null
     * distance.
     */
    @SerializedName("distance")
    val distance: Double?
    @SerializedName("duration")
    val duration: String?
    @SerializedName("difficulty")
    val difficulty: Int
    @SerializedName("liked")
    var liked: Boolean = false
    var isTourDownloaded: Boolean = false
    @SerializedName("public")
    var isTourPublic: Int

    /**
     * The source for points in setPointsFromGeoObject; it is not written to the parcel.
     */
    @SerializedName("geoObject")
    var geoObject: Routing.Points? = null
    /**
     * Not parcelled; it is filled from geoObject on demand while empty.
     */
    var points: ArrayList<LocationDb>
    @SerializedName("creationDate")
    var creationDate: Date
    @SerializedName("version")
    var version: Int = 0
    /**
     * Parcelled, but not compared in equals.
     */
    val number: String

    /**
     * Reads fields in exactly the order writeToParcel writes them. A missing string falls back to
     * an empty string, and a null list falls back to an empty one.
     */
    constructor(`in`: Parcel) {
        id = `in`.readString() ?: ""
        userId = `in`.readString() ?: ""
        subtitle = `in`.readString() ?: ""
        title = `in`.readString() ?: ""
        images = `in`.createTypedArrayList(ImageModel.CREATOR) ?: ArrayList()
        activityTypes = `in`.createStringArrayList() ?: ArrayList()
        heightDown = `in`.readDouble()
        heightUp = `in`.readDouble()
        distance = `in`.readDouble()
        duration = `in`.readString() ?: ""
        difficulty = `in`.readInt()
        // Booleans travel as one byte, where any nonzero value means true.
        liked = `in`.readByte().toInt() != 0
        isTourDownloaded = `in`.readByte().toInt() != 0
        // These two fields are not in the parcel, so they start as null and an empty list.
        geoObject = null
        points = ArrayList()
        number = `in`.readString() ?: ""
        creationDate = Date(`in`.readLong())
        version = `in`.readInt()
        isTourPublic = `in`.readInt()
    }

    /**
     * Full constructor, which takes geoObject and points as given.
     */
    constructor(id: String, userId: String?, subtitle: String, title: String, images: ArrayList<ImageModel>?,
                activityTypes: ArrayList<String>, heightDown: Double, heightUp: Double, distance: Double?,
                duration: String?, difficulty: Int, liked: Boolean, isTourDownloaded: Boolean,
                geoObject: Routing.Points?, points: ArrayList<LocationDb>, number: String, creationDate: Date,
                version: Int, isTourPublic: Int) {
        this.id = id
        this.userId = userId
        this.subtitle = subtitle
        this.title = title
        this.images = images
        this.activityTypes = activityTypes
        this.heightDown = heightDown
        this.heightUp = heightUp
        this.distance = distance
        this.duration = duration
        this.difficulty = difficulty
        this.liked = liked
        this.isTourDownloaded = isTourDownloaded
        this.geoObject = geoObject
        this.points = points
        this.number = number
        this.creationDate = creationDate
        this.version = version
        this.isTourPublic = isTourPublic
    }

    /**
     * Non-null variant without geoObject and points, which start as null and an empty list.
     */
    constructor(id: String, userId: String?, subtitle: String, title: String, images: ArrayList<ImageModel>,
                activityTypes: ArrayList<String>, heightDown: Double, heightUp: Double, distance: Double,
                duration: String, difficulty: Int, liked: Boolean, tourDownloaded: Boolean, number: String,
                creationDate: Date, version: Int, isTourPublic: Int) {
        this.id = id
        this.userId = userId
        this.subtitle = subtitle
        this.title = title
        this.images = images
        this.activityTypes = activityTypes
        this.heightDown = heightDown
        this.heightUp = heightUp
        this.distance = distance
        this.duration = duration
        this.difficulty = difficulty
        this.liked = liked
        this.isTourDownloaded = tourDownloaded
        this.geoObject = null
        this.points = ArrayList<LocationDb>()
        this.number = number
        this.creationDate = creationDate
        this.version = version
        this.isTourPublic = isTourPublic

    }

    /**
     * The exact class must match, so a subclass instance never equals this class. After that the
     * content fields are compared one by one, and images and activityTypes are compared through
     * list equality. userId, number, creationDate, version, geoObject and points are not compared.
     */
    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (MainTourDetailsModel::class.java != `object`?.javaClass) {
            return false
        } else {
            val tourDetail = `object` as MainTourDetailsModel?
            if (this.id != tourDetail!!.id) {
                return false
            } else if (this.subtitle != tourDetail.subtitle) {
                return false
            } else if (this.title != tourDetail.title) {
                return false
            } else if (this.images != tourDetail.images) {
                return false
            } else if (this.activityTypes != tourDetail.activityTypes) {
                return false
            } else if (this.heightDown != tourDetail.heightDown) {
                return false
            } else if (this.heightUp != tourDetail.heightUp) {
                return false
            } else if (this.distance != tourDetail.distance) {
                return false
            } else if (this.duration != tourDetail.duration) {
                return false
            } else if (this.difficulty != tourDetail.difficulty) {
                return false
            } else if (this.liked != tourDetail.liked) {
                return false
            } else if (this.isTourDownloaded != tourDetail.isTourDownloaded) {
                return false
            } else {
                return isTourPublic == tourDetail.isTourPublic
            }
        }
    }

    /**
     * Hashing only id stays consistent with equals, because equal objects always have equal ids.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the first activity type, or an empty string when the list is empty.
     */
    val activityType: String
        get() {
            return if (!activityTypes.isEmpty())
                activityTypes[0]
            else
                ""
        }

    /**
     * Formats duration into a string resource through the given Context.
     */
    fun getDuration(c: Context): String {
        return c.getString(2131952726, duration)
    }

    fun getDurationWithoutHourUnit(context: Context): String {
        return context.getString(2131952725, duration)
    }

    /**
     * This method extracts the URL of the first tour image or returns an empty string
     *
     * @return the URL of the first tour image
     */
    fun getImageUrl(): String {
        return if (images == null || images!!.isEmpty())
            ""
        else
            images!![0].url ?: ""
    }

    /**
     * True only for a non-null, non-empty userId. A userId restored from a parcel as an empty
     * string therefore gives false.
     */
    val isUserTour: Boolean
        get() {
            return this.userId != null && !this.userId!!.isEmpty()
        }

    /**
     * Acts only when AppUtils.isEmptyList reports points as empty and geoObject is set, so an
     * existing points list is never replaced. The coordinates go through GeoUtils.toLocationList
     * into a new list.
     */
    fun setPointsFromGeoObject() {
        if (AppUtils.isEmptyList(this.points)) {
            val geoObject = this.geoObject
            if (geoObject != null) {
                val geoPoints = GeoUtils.toLocationList(geoObject?.getCoordinates())
                points = ArrayList()
                points.addAll(geoPoints)
            }
        }
    }

    /**
     * The write order must match the Parcel constructor, so a new field has to be added at the
     * same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(userId)
        dest.writeString(subtitle)
        dest.writeString(title)
        dest.writeTypedList(images)
        dest.writeStringList(activityTypes)
        dest.writeDouble(heightDown)
        dest.writeDouble(heightUp)
        dest.writeDouble(if (distance != null) distance!! else 0.0)
        dest.writeString(duration)
        dest.writeInt(difficulty)
        dest.writeByte((if (liked) 1 else 0).toByte())
        dest.writeByte((if (isTourDownloaded) 1 else 0).toByte())
        dest.writeString(number)
        // Stored as epoch milliseconds and rebuilt with Date(long).
        dest.writeLong(creationDate.time)
        dest.writeInt(version)
        dest.writeInt(isTourPublic)
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<MainTourDetailsModel> {
        override fun createFromParcel(`in`: Parcel): MainTourDetailsModel {
            return MainTourDetailsModel(`in`)
        }

        override fun newArray(size: Int): Array<MainTourDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
