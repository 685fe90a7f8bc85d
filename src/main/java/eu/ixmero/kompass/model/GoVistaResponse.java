/*
 * Network response carrying a list of UnlockedProductDb rows. fromTourProductsResponse wraps
 * whatever list TourProductsResponse.getProducts returns, so both response types can be handled
 * alike.
 */
package eu.ixmero.kompass.model;

import eu.ixmero.kompass.model.db_models.UnlockedProductDb;

import java.util.List;

public class GoVistaResponse extends BaseNetworkModel {

    private List<UnlockedProductDb> products;


    public GoVistaResponse(List<UnlockedProductDb> products) {
        this.products = products;
    }

    public static GoVistaResponse fromTourProductsResponse(TourProductsResponse tourProductsResponse){
        return new GoVistaResponse(tourProductsResponse.getProducts());
    }

    public List<UnlockedProductDb> getProducts() {
        return products;
    }
}
