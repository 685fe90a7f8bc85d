package app.view;

import mvp.MvpView;

/**
 * Base contract shared by UI screens.
 */
public interface BaseView extends MvpView {
}
