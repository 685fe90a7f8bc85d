package app.presenter;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.Style;

import app.ui.TourPlanningView;
import ui.list.DisposableSingleObserver;

/**
 * Receives where the map style with the user's maps was kept (its file URI) and has the map load
 * it, through the presenter.
 */
final class StyleSaveObserver extends DisposableSingleObserver<Object> {
    private final OfflineMapPresenter presenter;

    StyleSaveObserver(OfflineMapPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object uri) {
        super.onSuccess(uri);
        presenter.postViewAction(new ContextMessageAction(presenter.context, (String) uri));
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        presenter.postViewAction(new ThrowableRetryAction(error));
    }

    static void showStyleSaved(Context context, String styleUri, TourPlanningView view) {
        view.onStyleBuilderReady(new Style.Builder().fromUri(styleUri));
    }

    static void showStyleSaveError(Throwable error, TourPlanningView view) {
        view.showError(String.valueOf(error.getMessage()));
    }
}
