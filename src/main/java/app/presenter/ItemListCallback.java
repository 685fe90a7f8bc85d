/*
 * Hands the captured list to a ProductToursView through showTourList when applied; the argument
 * must be a ProductToursView or the cast throws.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ProductToursView;
import java.util.ArrayList;

public final class ItemListCallback implements BasePresenter.ViewAction {
    public final ArrayList items;

    public ItemListCallback(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final void apply(Object obj) {
        ((ProductToursView) obj).showTourList(this.items);
    }
}
