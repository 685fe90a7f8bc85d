package app.view;

import mvp.MvpView;

/**
 * View contract for list-only tour presentation.
 */
public interface TourListView extends MvpView {
}
