/*
 * Carries one product's identity, download state, links, text, map geometry and size between
 * Android components as a Parcelable. A secondary constructor builds it from a ScannedProduct plus
 * caller-supplied download and error values. That constructor takes errorMessage before errorLink,
 * the reverse of the primary order, and turns several nullable product fields into empty strings
 * with orEmpty. writeToParcel flattens the fields in a fixed sequence, and
 * ProductNavigationObjectCreator rebuilds an instance by reading them back in that same sequence,
 * so the two lists must change together.
 */
package app.product

import android.os.Parcel
import android.os.Parcelable

import eu.ixmero.kompass.model.MultiPolygon
import eu.ixmero.kompass.model.ScannedProduct

class ProductNavigationObject(
        val productId: Int,
        val categoryId: String,
        val publishNumber: String?,
        val isbn: String,
        val title: String?,
        val productImage: String?,
        subtitle: String?,
        val isDownloaded: Boolean,
        val isUnlocked: Boolean,
        val downloadType: String?,
        errorLink: String?,
        errorMessage: String?,
        public var downloadGpxUrl: String,
        public var shopLink: String,
        public var description: String,
        public var bannerImageUrl: String,
        public var geoData: MultiPolygon?,
        public var staticMapImageUrl: String,
        public var mapArea: Long,
        public var memory: Float,
        public var channelId: String,
        public var editionId: String
) : Parcelable {

    /**
     * These three are filled only from the like-named constructor parameters in the init block.
     * They are readable inside the class and written to the parcel, but callers cannot read them.
     */
    private val subtitle: String?
    private val errorLink: String?
    private val errorMessage: String?

    constructor(scannedProduct: ScannedProduct,
                isDownloaded: Boolean,
                errorMessage: String,
                errorLink: String) : this(
            scannedProduct.id,
            scannedProduct.categoryId.orEmpty(),
            scannedProduct.publishNumber,
            scannedProduct.isbn,
            scannedProduct.title,
            scannedProduct.productImage,
            scannedProduct.subtitle,
            isDownloaded,
            scannedProduct.unlocked,
            scannedProduct.downloadType,
            errorLink,
            errorMessage,
            scannedProduct.downloadGpxUrl.orEmpty(),
            scannedProduct.shopLink,
            scannedProduct.getDescription(),
            scannedProduct.bannerImageUrl.orEmpty(),
            scannedProduct.geoData,
            scannedProduct.staticMapImageUrl.orEmpty(),
            scannedProduct.mapArea,
            scannedProduct.memory,
            scannedProduct.channelId.orEmpty(),
            scannedProduct.editionId.orEmpty()) {
    }

    init {
        this.subtitle = subtitle
        this.errorLink = errorLink
        this.errorMessage = errorMessage
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return A bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.productId)
        dest.writeString(this.categoryId)
        dest.writeString(this.publishNumber)
        dest.writeString(this.isbn)
        dest.writeString(this.title)
        dest.writeString(this.productImage)
        dest.writeString(this.subtitle)
        // Booleans are stored as 1 or 0 because the matching read treats any non-zero int as true.
        dest.writeInt(if (this.isDownloaded) 1 else 0)
        dest.writeInt(if (this.isUnlocked) 1 else 0)
        dest.writeString(this.downloadType)
        dest.writeString(this.errorLink)
        dest.writeString(this.errorMessage)
        dest.writeString(this.downloadGpxUrl)
        dest.writeString(this.shopLink)
        dest.writeString(this.description)
        dest.writeString(this.bannerImageUrl)
        // A 1 or 0 flag comes before the geometry so the reader knows whether a MultiPolygon
        // follows. apply returns its non-null receiver, so the elvis branch that writes 0 runs
        // only when geoData is null.
        geoData?.apply {
            dest.writeInt(1)
            geoData!!.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // The values after the geometry are read only after MultiPolygon.CREATOR has consumed
        // exactly what geoData wrote. Any mismatch in MultiPolygon's own parceling would therefore
        // corrupt these fields.
        dest.writeString(this.staticMapImageUrl)
        dest.writeLong(this.mapArea)
        dest.writeFloat(this.memory)
        dest.writeString(this.channelId)
        dest.writeString(this.editionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductNavigationObject> = ProductNavigationObjectCreator()
    }

    class ProductNavigationObjectCreator : Parcelable.Creator<ProductNavigationObject> {
        /**
         * Reads must follow writeToParcel's order exactly, since a Parcel keeps no field names;
         * one misplaced read shifts every later value. The !! on strings backing non-null
         * properties throws NullPointerException if the parcel holds null in that slot.
         */
        override fun createFromParcel(source: Parcel): ProductNavigationObject = ProductNavigationObject(source.readInt(),
                source.readString()!!, source.readString(), source.readString()!!, source.readString(),
                source.readString(), source.readString(), source.readInt() != 0, source.readInt() != 0,
                source.readString(), source.readString(), source.readString(), source.readString()!!,
                source.readString()!!, source.readString()!!, source.readString()!!,
                if (source.readInt() != 0) MultiPolygon.CREATOR.createFromParcel(source) else null,
                source.readString()!!, source.readLong(), source.readFloat(), source.readString()!!,
                source.readString()!!)
        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<ProductNavigationObject?> = kotlin.arrayOfNulls(size)
    }
}
