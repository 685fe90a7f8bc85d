/*
 * Kotlin function object that saves each ProductsCategories value through the wrapped
 * SaveProductCategoriesUseCase's saveCategories.
 */
package app.usecase;

import kotlin.jvm.functions.Function1;

import eu.ixmero.kompass.model.ProductsCategories;

public final class SaveProductsCategoriesMapper implements Function1 {
    public final SaveProductCategoriesUseCase service;

    public SaveProductsCategoriesMapper(SaveProductCategoriesUseCase service) {
        this.service = service;
    }

    @Override
    public final Object invoke(Object categories) {
        this.service.saveCategories((ProductsCategories) categories);
        // Returns Unit so that Kotlin callers see a function with no result value.
        return kotlin.Unit.INSTANCE;
    }
}
