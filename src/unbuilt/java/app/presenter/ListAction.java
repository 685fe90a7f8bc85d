/*
 * View action that carries a raw list and its presenter. Applying it passes both, with the target
 * cast to StartScreenView, to NotificationsDatabaseObserver.handleSuccess. The list is held by
 * reference, so later changes to it are seen.
 */
package app.presenter;

import java.util.ArrayList;

import app.base.BasePresenter;
import app.screen.StartScreenView;

public final class ListAction implements BasePresenter.ViewAction {

    public final ArrayList items;
    public final StartScreenPresenter presenter;

    public ListAction(ArrayList items, StartScreenPresenter presenter) {
        this.items = items;
        this.presenter = presenter;
    }

    @Override public final void apply(Object target) {
        NotificationsDatabaseObserver.handleSuccess(items, presenter, (StartScreenView) target);
    }
}
