/*
 * Implements K5.f_2. Each value given to a is passed, with the stored l_2, to
 * ProductCategoriesUseCase.invokeConsumer, and nothing is returned.
 */
package app.usecase;

import K5.f_2;
import q6.l_2;

public final class ProductCategoriesConsumer implements f_2 {
    public final l_2 mapper;

    public ProductCategoriesConsumer(l_2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final void a(Object value) {
        ProductCategoriesUseCase.invokeConsumer(this.mapper, value);
    }
}
