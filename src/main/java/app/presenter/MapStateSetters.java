/*
 * Each static method writes one dependency into a package-visible field of the given presenter,
 * overwriting any earlier value.
 */
package app.presenter;

import app.usecase.ConfigPresenter;
import app.usecase.ProductCategoriesUseCase;
import app.usecase.SaveProductCategoriesUseCase;

// Field injection helpers for ProductCategoriesPresenter.
public abstract class MapStateSetters {
  /**
   * Stores the ConfigPresenter in databaseUserCategoriesInteractor.
   */
  public static void setSearchResult(ProductCategoriesPresenter presenter, ConfigPresenter configPresenter) {
    presenter.databaseUserCategoriesInteractor = configPresenter;
  }

  /**
   * Stores the ProductCategoriesUseCase in fetchProductCategoriesInteractor.
   */
  public static void setTourDetails(ProductCategoriesPresenter presenter, ProductCategoriesUseCase productCategoriesUseCase) {
    presenter.fetchProductCategoriesInteractor = productCategoriesUseCase;
  }

  /**
   * Stores the SaveProductCategoriesUseCase in fetchUnlockedProductCategoriesInteractor.
   */
  public static void setMapState(ProductCategoriesPresenter presenter, SaveProductCategoriesUseCase saveProductCategoriesUseCase) {
    presenter.fetchUnlockedProductCategoriesInteractor = saveProductCategoriesUseCase;
  }
}
