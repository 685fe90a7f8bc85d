/*
 * Presenter with no members of its own; it joins BasePresenter to the LoadingView contract.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.LoadingView;

public final class LoadingViewPresenter extends BasePresenter implements LoadingView {
}
