/*
 * Holds one image link of a point of interest: rel and url come from the link element's attributes
 * and name from its text, and Realm stores the object while PoiDb passes it along in parcels.
 */
package eu.ixmero.kompass.model.db_models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import lombok.Getter;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(strict = false)
@Getter
public class PoiImagesDb extends RealmObject implements Parcelable {

    @Attribute(required = false, name = "rel")
    private String rel;

    @Attribute(required = false, name = "url")
    private String url;

    @Text(required = false)
    private String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel constructor reads these back in the same order, rel, url, name; changing only
        // one side makes the values swap places.
        dest.writeString(this.rel);
        dest.writeString(this.url);
        dest.writeString(this.name);
    }

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public PoiImagesDb() {
    }

    protected PoiImagesDb(Parcel in) {
        this.rel = in.readString();
        this.url = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<PoiImagesDb> CREATOR = new Parcelable.Creator<PoiImagesDb>() {
        @Override
        public PoiImagesDb createFromParcel(Parcel source) {
            return new PoiImagesDb(source);
        }

        @Override
        public PoiImagesDb[] newArray(int size) {
            return new PoiImagesDb[size];
        }
    };
}
