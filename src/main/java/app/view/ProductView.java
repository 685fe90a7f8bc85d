package app.view;

import eu.ixmero.kompass.model.FetchProductDetailsModel;

/**
 * Contract for product detail and product purchase flows.
 */
public interface ProductView extends TourDetailsView {
    /**
     * Shows an informational product dialog.
     *
     * @param title   dialog title
     * @param message dialog message
     */
    void showProductInfo(String title, String message);

    /**
     * Shows a product details page.
     *
     * @param product   product model
     * @param purchased purchase state
     */
    void showProductDetailsView(FetchProductDetailsModel product, boolean purchased);

    /**
     * Shows a purchase error.
     *
     * @param message error description
     */
    void showProductError(String message);

    /**
     * Updates the product details page.
     *
     * @param product product model
     */
    void updateProductDetails(FetchProductDetailsModel product);

    /** Sets the product page title. */
    void showProductTitle(String title);
}
