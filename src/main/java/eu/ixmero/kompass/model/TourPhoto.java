/*
 * Holds one photo chosen for a tour: its content Uri, MIME type, a saved local path and a
 * selection flag. The public constructor sets the Uri and type, and the saved path is filled in
 * later through its setter. The object moves between Android components as a Parcelable:
 * writeToParcel flattens it, and CREATOR rebuilds it through the Parcel constructor.
 */
package eu.ixmero.kompass.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class TourPhoto implements Parcelable {
    private String mimeType;
    private String savedImagePath;
    private Uri uri;
    /**
     * New photos start selected.
     */
    private boolean selected = true;

    public TourPhoto(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
        // TextUtils.isEmpty is true for both null and "", so either becomes "image/jpeg";
        // setMimeType does no such defaulting.
        if (TextUtils.isEmpty(mimeType)) {
            this.mimeType = "image/jpeg";
        }
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public String getSavedImagePath() {
        return this.savedImagePath;
    }

    public Uri getUri() {
        return this.uri;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setMimeType(String str) {
        this.mimeType = str;
    }

    public void setSavedImagePath(String str) {
        this.savedImagePath = str;
    }

    public void setSelected(boolean z) {
        this.selected = z;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * Fields must be written in the same order the Parcel constructor reads them: mimeType,
     * savedImagePath, selected, then uri.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mimeType);
        dest.writeString(this.savedImagePath);
        // selected is stored as byte 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.uri, flags);
    }

    protected TourPhoto(Parcel in) {
        this.mimeType = in.readString();
        this.savedImagePath = in.readString();
        this.selected = in.readByte() != 0;
        this.uri = in.readParcelable(Uri.class.getClassLoader());
    }

    /**
     * Returning 0 declares that the parceled content holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild TourPhoto objects and arrays from a
     * Parcel.
     */
    public static final Creator<TourPhoto> CREATOR = new Creator<TourPhoto>() {
        public TourPhoto createFromParcel(Parcel source) {
            return new TourPhoto(source);
        }

        public TourPhoto[] newArray(int size) {
            return new TourPhoto[size];
        }
    };
}
