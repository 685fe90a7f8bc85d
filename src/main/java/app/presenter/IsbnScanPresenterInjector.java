/*
 * Static setters that write dependencies straight into IsbnScanPresenter's fields, with no null
 * checks.
 */
package app.presenter;

import app.repository.PublicRepository;
import app.usecase.ProductByIsbnUseCase;

public abstract class IsbnScanPresenterInjector {
    /**
     * Stores the ProductByIsbnUseCase in findProductInteractor.
     */
    public static void injectRedownloadedMapsCountInteractor(IsbnScanPresenter isbnScanPresenter, ProductByIsbnUseCase productByIsbnUseCase) {
        isbnScanPresenter.findProductInteractor = productByIsbnUseCase;
    }

    /**
     * Sets publicRepository; a second call replaces the first value.
     */
    public static void injectPublicRepository(IsbnScanPresenter isbnScanPresenter, PublicRepository publicRepository) {
        isbnScanPresenter.publicRepository = publicRepository;
    }
}
