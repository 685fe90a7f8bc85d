/*
 * Rebuilds ResponseData from a parcel by reading tagged fields until the parcel position reaches
 * the end value taken from the header, then passes the three values to the constructor. newArray
 * returns a ResponseData array of the requested length.
 */
package app.u2f;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResponseDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        com.google.android.gms.fido.u2f.api.common.a_2 channelIdValue = null;
        String string = null;
        String string2 = null;
        int header = SafeParcelReader.N(parcel);
        while (parcel.dataPosition() < header) {
            int readFieldHeader = SafeParcelReader.E(parcel);
            // Field id 2 holds the a_2 value, read through its CREATOR, and ids 3 and 4 hold the
            // two strings. Any other id is handed to M, and an id missing from the parcel leaves
            // its value null.
            switch (SafeParcelReader.getFieldId(readFieldHeader)) {
                case 2:
                    channelIdValue = (com.google.android.gms.fido.u2f.api.common.a_2) SafeParcelReader.p(parcel, readFieldHeader,
                            com.google.android.gms.fido.u2f.api.common.a_2.CREATOR);
                    break;
                case 3:
                    string = SafeParcelReader.q(parcel, readFieldHeader);
                    break;
                case 4:
                    string2 = SafeParcelReader.q(parcel, readFieldHeader);
                    break;
                default:
                    SafeParcelReader.M(parcel, readFieldHeader);
                    break;
            }
        }
        SafeParcelReader.v(parcel, header);
        return new ResponseData(channelIdValue, string, string2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResponseData[i];
    }
}
