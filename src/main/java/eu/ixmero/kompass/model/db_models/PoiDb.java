/*
 * Maps one XML item element onto a Realm record for a point of interest and lets that record
 * travel between Android components as a Parcelable. The Simple XML library reads the item in
 * non-strict mode, so unknown elements are skipped. Image links come from repeated inline link
 * elements in the ec namespace and become PoiImagesDb rows. The parcel writer and the parcel
 * constructor must list the fields in the same order and with the same types, or every field after
 * a mismatch is read wrongly.
 */
package eu.ixmero.kompass.model.db_models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "item", strict = false)
@Getter
public class PoiDb extends RealmObject implements Parcelable {

    /**
     * The item's source_id is also the Realm primary key, so two items with the same source_id map
     * to the same record.
     */
    @PrimaryKey
    @Element(name = "source_id", required = false)
    private int id;
    @Element(name = "tel", required = false)
    private String tel;
    @Element(name = "email", required = false)
    private String email;
    @Element(name = "city", required = false)
    private String city;
    @Element(name = "category", required = false)
    private String category;
    @Element(name = "street", required = false)
    private String street;
    @Element(name = "plz", required = false)
    private String plz;
    @Element(name = "county", required = false)
    private String county;
    @ElementList(entry = "link", inline = true, required = false)
    @Namespace(reference = "urn:schemas-econtent:rss", prefix = "ec")
    private RealmList<PoiImagesDb> images;
    @Element(name = "title", required = false)
    private String title;
    @Element(name = "description", required = false)
    private String description;
    /**
     * lat and lon keep their default 0.0 when the item has no lat or long element.
     */
    @Element(name = "lat", required = false)
    private double lat;
    @Element(name = "long", required = false)
    private double lon;
    @Setter
    @Element(name = "shortdescription", required = false)
    private String shortdescription;
    @Element(name = "highlight", required = false)
    private boolean highlight;
    /**
     * No XML element fills rating; it gets its value only through the setter or from a parcel.
     */
    @Setter
    private float rating;

    /**
     * Holds the shortdescription field name as text for Realm queries.
     */
    public static final String SHORT_DESCRIPTION = "shortdescription";
    public static final String TABLE_NAME = "PoiDb";

    public String getFirstImageUrl() {
        // images must be non-null here, and only the parcel constructor is sure to set it; the
        // loop returns the first url that is neither null nor empty and falls back to "" when no
        // entry has one.
        for (PoiImagesDb image : images) {
            if (image.getUrl() != null && !image.getUrl().isEmpty()) {
                return image.getUrl();
            }
        }
        return "";
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.street);
        dest.writeString(this.plz);
        dest.writeString(this.county);
        dest.writeString(this.email);
        dest.writeString(this.tel);
        dest.writeString(this.city);
        dest.writeString(this.category);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.shortdescription);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        // The boolean is written as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte(this.highlight ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.rating);
        // Images go last and are written with PoiImagesDb's own writeToParcel; a null list is
        // written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.images);
    }

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public PoiDb() {
    }

    protected PoiDb(Parcel in) {
        this.id = in.readInt();
        this.street = in.readString();
        this.plz = in.readString();
        this.county = in.readString();
        this.email = in.readString();
        this.tel = in.readString();
        this.city = in.readString();
        this.category = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.shortdescription = in.readString();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.highlight = in.readByte() != 0;
        this.rating = in.readFloat();
        // A new RealmList is always created and is filled only when the parcel held a list, so
        // images is never null after unparceling.
        this.images = new RealmList<>();
        List<PoiImagesDb> parceledImages = in.createTypedArrayList(PoiImagesDb.CREATOR);
        if (parceledImages != null) {
            this.images.addAll(parceledImages);
        }
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<PoiDb> CREATOR = new Parcelable.Creator<PoiDb>() {
        @Override
        public PoiDb createFromParcel(Parcel source) {
            return new PoiDb(source);
        }

        @Override
        public PoiDb[] newArray(int size) {
            return new PoiDb[size];
        }
    };

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHighlight() {
        return highlight;
    }
}
