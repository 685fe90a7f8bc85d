package app.usecase;

import q6.l_2;

import eu.ixmero.kompass.model.ProductsCategories;

public final class SaveProductsCategoriesMapper implements l_2 {
    public final SaveProductCategoriesUseCase service;

    public SaveProductsCategoriesMapper(SaveProductCategoriesUseCase service) {
        this.service = service;
    }

    @Override
    public final Object invoke(Object categories) {
        // The cast runs first, so a value of another type throws before saveCategories is called.
        return SaveProductCategoriesUseCase.saveCategories(this.service, (ProductsCategories) categories);
    }
}
