package billing;

/**
 * A plan the store offers (its price) or one the user bought (its purchase token).
 */
public class PurchaseItem {
    private final String productId;
    private final String formattedPrice;
    private final String currencyCode;
    private final long priceAmount;
    private final String purchaseToken;

    public PurchaseItem(String productId, String formattedPrice, String currencyCode, long priceAmount, String purchaseToken) {
        this.productId = productId;
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
        this.priceAmount = priceAmount;
        this.purchaseToken = purchaseToken;
    }

    public String getProductId() {
        return productId;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /** The price in micros (1,000,000 per unit of the currency). */
    public long getPriceAmount() {
        return priceAmount;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
