package app.usecase;

import K5.f_2;
import q6.l_2;

/**
 * Implements K5.f_2. Each value given to a is passed, with the stored l_2, to
 * SaveProductCategoriesUseCase.consumeFunction, and nothing is returned.
 */
public final class SaveProductCategoriesConsumer implements f_2 {
    public final l_2 mapper;

    public SaveProductCategoriesConsumer(l_2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final void a(Object value) {
        SaveProductCategoriesUseCase.consumeFunction(this.mapper, value);
    }
}
