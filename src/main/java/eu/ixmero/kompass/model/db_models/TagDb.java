/*
 * Realm-persisted tag that Gson can fill from JSON through the SerializedName keys and that can be
 * passed between Android components as a Parcelable. writeToParcel and the protected Parcel
 * constructor work as a pair: the constructor reads the fields in the same order they are written,
 * and CREATOR calls it when a parcel is unpacked. isSelected is a flag changed through setSelected
 * and carried in the parcel as one byte.
 */
package eu.ixmero.kompass.model.db_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class TagDb extends RealmObject implements Parcelable {
    @SerializedName("description")
    private String description;
    @SerializedName("icon")
    private String icon;
    /**
     * The JSON key "id" fills iconId; ICON_ID holds this field's Java name, which differs from
     * that JSON key.
     */
    @SerializedName("id")
    private int iconId;
    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("rating_tag")
    private String ratingTag;

    public static final String ICON_ID = "iconId";

    /**
     * Not written to the parcel, so a copy rebuilt through CREATOR has data null.
     */
    private TagDataDb data;

    private boolean isSelected;

    public TagDb() {
    }

    public TagDataDb getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public int getIconId() {
        return iconId;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeInt(this.iconId);
        dest.writeString(this.description);
        // The boolean goes out as 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.key);
        dest.writeString(this.ratingTag);
    }

    protected TagDb(Parcel in) {
        this.name = in.readString();
        this.icon = in.readString();
        this.iconId = in.readInt();
        this.description = in.readString();
        this.isSelected = in.readByte() != 0;
        this.key = in.readString();
        this.ratingTag = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR; newArray only allocates an array of the given size,
     * with every slot null.
     */
    public static final Creator<TagDb> CREATOR = new Creator<TagDb>() {
        @Override
        public TagDb createFromParcel(Parcel source) {
            return new TagDb(source);
        }

        @Override
        public TagDb[] newArray(int size) {
            return new TagDb[size];
        }
    };
}
