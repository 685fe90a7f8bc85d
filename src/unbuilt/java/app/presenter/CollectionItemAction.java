/*
 * When applied, hands a stored collection item and a TourPlanningView to
 * CollectionNotifier.CollectionItemObserver.notifyCollectionItem; the item is fixed at
 * construction.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.view.TourPlanningView;
import eu.ixmero.kompass.model.db_models.CollectionItemDb;

public final class CollectionItemAction implements ViewAction {
    public final CollectionItemDb collectionItem;

    public CollectionItemAction(CollectionItemDb collectionItemDb) {
        this.collectionItem = collectionItemDb;
    }

    @Override
    public final void apply(Object obj) {
        CollectionNotifier.CollectionItemObserver.notifyCollectionItem(this.collectionItem, (TourPlanningView) obj);
    }
}
