/*
 * Implements l_2. Each value is cast to ProductsCategories and passed, with the wrapped use case,
 * to ProductCategoriesUseCase.mapCategories, whose result is returned.
 */
package app.usecase;

import q6.l_2;

import eu.ixmero.kompass.model.ProductsCategories;

public final class ProductsCategoriesMapper implements l_2 {
    public final ProductCategoriesUseCase service;

    public ProductsCategoriesMapper(ProductCategoriesUseCase service) {
        this.service = service;
    }

    @Override
    public final Object invoke(Object categories) {
        return ProductCategoriesUseCase.mapCategories(this.service, (ProductsCategories) categories);
    }
}
