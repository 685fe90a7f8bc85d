/*
 * Carries a network response whose unlocked products, read from the exactResult field, are
 * returned by getProducts.
 */
package eu.ixmero.kompass.model;

import eu.ixmero.kompass.model.db_models.UnlockedProductDb;

import java.util.List;

public class TourProductsResponse extends BaseNetworkModel {
    private List<UnlockedProductDb> exactResult;

    public List<UnlockedProductDb> getProducts() {
        return this.exactResult;
    }
}
