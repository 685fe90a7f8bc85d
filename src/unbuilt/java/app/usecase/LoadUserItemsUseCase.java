/*
 * Use case whose stream is exactly what UserRepository.getItems returns. createObservable only
 * casts its argument to Void, so that argument can only be null.
 */
package app.usecase;

import E5.n_2;
import repository.UserRepository;

public class LoadUserItemsUseCase extends BaseObservablePresenter {
    private UserRepository repository;

    public LoadUserItemsUseCase(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    protected n_2 createObservable(Object argument) {
        return this.fetchItems((Void) argument);
    }

    protected n_2 fetchItems(Void argument) {
        return repository.getItems();
    }
}
