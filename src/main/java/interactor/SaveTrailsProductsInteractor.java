/*
 * Use-case that writes a list of products through UserRepository and emits Boolean.TRUE once the
 * write returns.
 */
package interactor;

import java.util.List;

import app.repository.UserRepository;
import app.usecase.BaseSingleObservablePresenter;
import io.reactivex.Single;

/**
 * Stores the products (UnlockedProductDb) on the device, so their list shows without a
 * connection; emits true.
 */
public class SaveTrailsProductsInteractor extends BaseSingleObservablePresenter<Boolean, SaveTrailsProductsInteractor.Params> {
    private final UserRepository userRepository;

    public SaveTrailsProductsInteractor(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    protected Single<Boolean> createObservable(Params params) {
        // fromCallable delays the save until subscription, and an exception from
        // saveUnlockedProducts reaches the subscriber as an error instead of TRUE.
        return Single.fromCallable(() -> {
            userRepository.saveUnlockedProducts(params.products);
            return Boolean.TRUE;
        });
    }

    public static final class Params {
        /**
         * Raw List: the element type is not checked here, only by the repository call.
         */
        final List products;

        private Params(List products) {
            this.products = products;
        }

        public static Params create(List products) {
            return new Params(products);
        }
    }
}
