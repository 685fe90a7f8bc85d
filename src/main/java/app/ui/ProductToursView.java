package app.ui;

import java.util.List;

import app.view.TourListView;
import eu.ixmero.kompass.model.MainTourDetailsModel;

/**
 * The tours of a product, driven by TourListPresenter.
 */
public interface ProductToursView extends TourListView {

    /** The tours are being loaded. */
    void ready();

    void hideLoading();

    void showTourList(List<MainTourDetailsModel> tours);

    void showError(Throwable error);

    /** Whether the product is unlocked on the device. */
    void setProductUnlocked(boolean unlocked);

    /** A tour of the list was chosen: its details open. */
    void showProductInfo(String tourId, String tourTitle, String language, boolean online);
}
