/*
 * Final BasePresenter subclass implementing TourListView that adds no members of its own.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.TourListView;

public final class DefaultFragmentImpl extends BasePresenter implements TourListView {
}
