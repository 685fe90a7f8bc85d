package app.contract;

import java.util.List;

import mvp.MvpView;

/**
 * The screen that lists the product categories, driven by ProductCategoriesPresenter.
 */
public interface ProductCategoriesView extends MvpView {

    /**
     * Shows these categories (ProductsCategory items) in place of the ones shown before.
     */
    void displayCategories(List<?> categories);

    /**
     * Asks the user to sign in for their own products.
     */
    void openLoginScreen();

    /**
     * Shows that there are no categories to show.
     */
    void showNoCategoriesMessage();

    void hideLoading();

    /**
     * Called when the categories start loading.
     */
    void hideProgress();

    void showError(String message);
}
