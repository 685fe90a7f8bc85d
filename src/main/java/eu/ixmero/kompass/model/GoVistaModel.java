/*
 * Holds the display data for one product: title, vouchers, publish number, id, cover and logo
 * URLs, memory size, an optional security question with answers and optional map bounds.
 * fromGoVistaDb builds it from an UnlockedProductDb row. It implements Parcelable so Android can
 * write it into a Parcel, for example as an Intent extra. writeToParcel and the protected Parcel
 * constructor must handle fields in exactly the same order, and CREATOR is what the platform calls
 * to rebuild an instance. securityModel and latLngBounds stay null unless the source supplies
 * them.
 */
package eu.ixmero.kompass.model;

import app.util.AppUtils;
import app.util.GeoUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import eu.ixmero.kompass.model.db_models.ProductSecurityDb;
import eu.ixmero.kompass.model.db_models.UnlockedProductDb;

public class GoVistaModel implements Parcelable {
    private String title;
    private String vouchers;
    private String publishNumber;

    public void setSecurityModel(ProductSecurityModel securityModel) {
        this.securityModel = securityModel;
    }

    private ProductSecurityModel securityModel;
    private String productId;

    private String coverUrl;
    private String logo;
    /**
     * Written and read as a float in the Parcel, so changing its type means changing both methods.
     */
    private float memory;

    private LatLngBounds latLngBounds;


    public GoVistaModel() {
    }


    /**
     * Copies the scalar fields straight across. It creates a security model only when the row has
     * security data, and map bounds only when the bounds list is non-empty.
     */
    public static GoVistaModel fromGoVistaDb(UnlockedProductDb unlockedProductDb){
        GoVistaModel goVistaModel = new GoVistaModel();
        goVistaModel.setTitle(unlockedProductDb.getTitle());
        goVistaModel.setVouchers(unlockedProductDb.getVouchers());
        goVistaModel.setPublishNumber(unlockedProductDb.getPublishNumber());
        goVistaModel.setProductId(unlockedProductDb.getProductId());
        goVistaModel.setVouchers(unlockedProductDb.getVouchers());
        goVistaModel.setMemory(unlockedProductDb.getMemory());
        goVistaModel.setCoverUrl(  unlockedProductDb.getCoverUrl());
        goVistaModel.setLogo(  unlockedProductDb.getLogoUrl());

        ProductSecurityDb dbSecurity = unlockedProductDb.getSecurity();
        if (dbSecurity !=null){
            // A null question becomes an empty string, so the security model never holds a null
            // question; the answers come from getAnswersAsList.
            goVistaModel.setSecurityModel(new ProductSecurityModel(dbSecurity.getQuestion() == null ? "": dbSecurity.getQuestion() , dbSecurity.getAnswersAsList()));
        }
        // Only the first entry of the bounds list is turned into LatLngBounds; any further entries
        // are ignored.
        if (!AppUtils.isEmptyList(unlockedProductDb.getMapBounds())){
            goVistaModel.setLatLngBounds( GeoUtils.toLatLngBounds(unlockedProductDb.getMapBounds().get(0)));
        }
        return goVistaModel;
    }


    public String getCoverUrl() {
        return coverUrl;
    }

    public LatLngBounds getLatLngBounds() {
        return latLngBounds;
    }

    public String getLogo() {
        return logo;
    }

    public float getMemory() {
        return memory;
    }

    public String getProductId() {
        return productId;
    }

    public String getPublishNumber() {
        return publishNumber;
    }

    public ProductSecurityModel getSecurityModel() {
        return securityModel;
    }

    public String getTitle() {
        return title;
    }

    public String getVouchers() {
        return vouchers;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setLatLngBounds(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMemory(float memory) {
        this.memory = memory;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPublishNumber(String publishNumber) {
        this.publishNumber = publishNumber;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setVouchers(String vouchers) {
        this.vouchers = vouchers;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.vouchers);
        dest.writeString(this.publishNumber);
        dest.writeString(this.productId);
        dest.writeString(this.coverUrl);
        dest.writeString(this.logo);
        dest.writeFloat(this.memory);
        // Null security model or bounds are written as null parcelables and read back as null.
        dest.writeParcelable(this.securityModel, flags);
        dest.writeParcelable(this.latLngBounds, flags);
    }

    protected GoVistaModel(Parcel in) {
        this.title = in.readString();
        this.vouchers = in.readString();
        this.publishNumber = in.readString();
        this.productId = in.readString();
        this.coverUrl = in.readString();
        this.logo = in.readString();
        this.memory = in.readFloat();
        // Each parcelable is read with its own class's loader so the platform can find the class
        // that rebuilds it.
        this.securityModel = in.readParcelable(ProductSecurityModel.class.getClassLoader());
        this.latLngBounds = in.readParcelable(com.mapbox.mapboxsdk.geometry.LatLngBounds.class.getClassLoader());
    }

    /**
     * The platform looks up this public static CREATOR to turn a Parcel back into a GoVistaModel
     * or to allocate an array of them.
     */
    public static final Parcelable.Creator<GoVistaModel> CREATOR = new Parcelable.Creator<GoVistaModel>() {
        @Override
        public GoVistaModel createFromParcel(Parcel source) {
            return new GoVistaModel(source);
        }

        @Override
        public GoVistaModel[] newArray(int size) {
            return new GoVistaModel[size];
        }
    };
}
