/*
 * Holds a purchase as a Realm record of product id, purchase token and user id, with constants
 * naming those three fields for queries.
 */
package eu.ixmero.kompass.model.db_models;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class UnsendPurchase extends RealmObject {

    public static final String PURCHASE_TOKEN = "purchaseToken";
    public static final String PRODUCT_ID = "productId";
    public static final String USER_ID = "userId";

    private String productId;
    private String purchaseToken;
    private String userId;
    @Ignore
    private String applicationID;

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
