package app.view;

import mvp.MvpView;

/**
 * View contract for intermediate loader states before the UI becomes available.
 */
public interface LoadingView extends MvpView {
}
