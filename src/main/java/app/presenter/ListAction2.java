/*
 * Passes the raw List fixed at construction to ToursView.setTags; the list is stored by reference,
 * not copied.
 */
package app.presenter;

import app.base.BasePresenter;
import java.util.List;
import views.ToursView;

public final class ListAction2 implements BasePresenter.ViewAction {
    public final List list;

    public ListAction2(List list) {
        this.list = list;
    }

    @Override
    public final void apply(Object obj) {
        ((ToursView) obj).setTags(this.list);
    }
}
