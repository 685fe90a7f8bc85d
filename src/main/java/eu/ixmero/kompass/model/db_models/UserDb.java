/*
 * Keeps the signed-in user's profile as a Realm record keyed by a string id. It holds account
 * names, tokens, contact mail, picture URL and a derived file name, premium expiry, sign-in
 * provider, statistics, and lists of products, unlocked products and saved tours. fromJSON builds
 * the record from a server JSON string together with the access and refresh tokens, and the other
 * methods read or replace single fields. isUserPro derives premium status from the stored expiry
 * and the device clock.
 */
package eu.ixmero.kompass.model.db_models;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import eu.ixmero.kompass.model.UserStatistics;
import eu.ixmero.kompass.model.UserTokenModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Database model for every saved user information
 */
public class UserDb extends RealmObject {

    /**
     * Column-name strings for queries. Several match fields below, such as id, nickname,
     * refreshToken, savedTours, signInProvider and downloadedUnlockedProducts, and USER_DB is the
     * class name itself.
     */
    public static final String CREATED_COLUMN = "created";
    public static final String DOWNLOADED_GO_VISTA_GUIDES = "downloadedGoVistaGuides";
    public static final String PREMIUM_SINCE_COLUMN = "premiumSince";
    public static final String UPDATE_TIME_COLUMN = "lastUpdate";
    public static final String USER_ID_COLUMN = "userId";
    public static final String USER_DB = "UserDb";
    public static final String SSO_ID_COLUMN = "ssoId";
    public static final String ID = "id";
    public static final String REFRESH_TOKEN = "refreshToken";
    public static final String NICKNAME = "nickname";
    public static final String SAVED_TOURS = "savedTours";
    public static final String ROLE_COLUMN = "roleId";

    public static final String DOWNLOADED_UNLOCKED_PRODUCTS = "downloadedUnlockedProducts";
    public static final String SIGN_IN_PROVIDER = "signInProvider";

    @SerializedName("id")
    @PrimaryKey
    private String id;

    private String username;
    private String nickname;
    private String token;
    private String refreshToken;

    @SerializedName("contact_mail")
    private String contactMail;

    @SerializedName("picture")
    private String imageUrl;

    private String imageName;

    @Deprecated
    private RealmList<GoVistaDb> downloadedGoVistaGuides;

    private UserStatistics statistics;
    private boolean hasHikingLayerPermission;

    @SerializedName("premium_till")
    private Long premiumTill; // in milliseconds

    @SerializedName("sign_in_provider")
    private String signInProvider;

    private RealmList<String> products;
    private RealmList<UnlockedProductDb> downloadedUnlockedProducts;
    private RealmList<CollectionItemDb> savedTours;

    /**
     * Parses the same JSON twice. Parsing into UserDb fills the annotated fields such as
     * premium_till. Parsing into UserTokenModel supplies values that then replace id, username,
     * picture, mail and sign-in provider.
     */
    public static UserDb fromJSON(String accessToken, String refreshToken, String jsonObj) {
        Gson gson = new Gson();

        UserDb retVal = gson.fromJson(jsonObj, UserDb.class);
        UserTokenModel userToken = gson.fromJson(jsonObj, UserTokenModel.class);

        retVal.setId(userToken.getUserId());
        retVal.setUsername(userToken.getUsername());
        // Nickname starts out equal to the username from the token model.
        retVal.setNickname(userToken.getUsername());
        retVal.setImageUrl(userToken.getPicture());
        retVal.setContactMail(userToken.getEmail());
        retVal.setSignInProvider(userToken.getFirebaseInformation().getSignInProvider());
        retVal.setToken(accessToken);
        retVal.setRefreshToken(refreshToken);
        // The image name is the last path segment of the picture URL plus ".jpg", so "a/b/xyz"
        // becomes "xyz.jpg", and an empty or null URL gives "". It must follow setImageUrl, since
        // it reads the URL just stored.
        retVal.setImageName(TextUtils.isEmpty(retVal.getImageUrl()) ? "" : (retVal.getImageUrl().substring(retVal.getImageUrl().lastIndexOf("/") + 1, retVal.getImageUrl().length()) + ".jpg"));

        return retVal;
    }

    public String getContactMail() {
        return contactMail;
    }

    public RealmList<GoVistaDb> getDownloadedGoVistaGuides() {
        return downloadedGoVistaGuides;
    }

    public RealmList<UnlockedProductDb> getDownloadedUnlockedProducts() {
        return downloadedUnlockedProducts;
    }

    public boolean isHasHikingLayerPermission() {
        return hasHikingLayerPermission;
    }

    public String getId() {
        return id;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * The user counts as pro while the current time in milliseconds is below premiumTill. With
     * premiumTill 5000, a clock of 4000 gives true and a clock of 5000 gives false.
     */
    public boolean isUserPro() {
        long millisToSeconds = System.currentTimeMillis();
        return getPremiumTill() != null && getPremiumTill() != 0 && millisToSeconds < getPremiumTill();
    }

    public Long getPremiumTill() {
        return premiumTill;
    }

    public RealmList<String> getProducts() {
        return products;
    }

    public String getRefreshToken() {
        // A null token is returned as "", so callers get an empty string rather than null when no
        // refresh token is stored.
        return refreshToken == null ? "" : refreshToken;
    }

    public RealmList<CollectionItemDb> getSavedTours() {
        return savedTours;
    }

    public String getSignInProvider() {
        return signInProvider;
    }

    public UserStatistics getStatistics() {
        return statistics;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public void setContactMail(String contactMail) {
        this.contactMail = contactMail;
    }

    public void setDownloadedGoVistaGuides(RealmList<GoVistaDb> downloadedGoVistaGuides) {
        this.downloadedGoVistaGuides = downloadedGoVistaGuides;
    }

    public void setDownloadedUnlockedProducts(RealmList<UnlockedProductDb> downloadedUnlockedProducts) {
        this.downloadedUnlockedProducts = downloadedUnlockedProducts;
    }

    public void setHasHikingLayerPermission(boolean hasHikingLayerPermission) {
        this.hasHikingLayerPermission = hasHikingLayerPermission;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Takes a primitive long that is boxed into the Long field, so this setter cannot restore the
     * null no-expiry state.
     */
    public void setPremiumTill(long premiumTill) {
        this.premiumTill = premiumTill;
    }

    public void setProducts(RealmList<String> products) {
        this.products = products;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSavedTours(RealmList<CollectionItemDb> savedTours) {
        this.savedTours = savedTours;
    }

    public void setSignInProvider(String signInProvider) {
        this.signInProvider = signInProvider;
    }

    public void setStatistics(UserStatistics statistics) {
        this.statistics = statistics;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
