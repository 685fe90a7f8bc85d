/*
 * View action that holds an Android Context and a message. Applying it passes both, with the
 * target cast to TourPlanningView, to StyleSaveObserver.showStyleSaved.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.ui.TourPlanningView;

public final class ContextMessageAction implements BasePresenter.ViewAction {

    public final Context context;
    public final String message;

    public ContextMessageAction(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override public final void apply(Object target) {
        StyleSaveObserver.showStyleSaved(context, message, (TourPlanningView) target);
    }
}
