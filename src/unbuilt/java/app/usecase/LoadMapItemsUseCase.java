/*
 * Use case whose stream is exactly what MapRepository.getItems returns. createObservable only
 * casts its argument to Void, so that argument can only be null.
 */
package app.usecase;

import E5.w_2;
import repository.MapRepository;

public class LoadMapItemsUseCase extends BaseSingleObservablePresenter {
    private final MapRepository repository;

    LoadMapItemsUseCase(MapRepository repository) {
        this.repository = repository;
    }

    @Override
    protected w_2 createObservable(Object argument) {
        return this.fetchItems((Void) argument);
    }

    protected w_2 fetchItems(Void argument) {
        return repository.getItems();
    }
}
