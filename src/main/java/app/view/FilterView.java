package app.view;

import eu.ixmero.kompass.model.FilterToursQueryModel;

import mvp.MvpView;

/**
 * View contract for tour filtering and persisted filter presets.
 */
public interface FilterView extends MvpView {
    /**
     * Applies the requested filter payload.
     *
     * @param filterModel filter model
     */
    void applyFilter(FilterToursQueryModel filterModel);

    /** Clears the current filter state. */
    void clearFilter();

    /**
     * Returns a saved filter label for the supplied index.
     *
     * @param index filter index
     * @return persisted filter label
     */
    String getFilterLabel(int index);

    /**
     * Saves the active filter.
     *
     * @param filterModel filter model
     */
    void saveFilter(FilterToursQueryModel filterModel);
}
