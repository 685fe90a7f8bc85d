/*
 * Concrete presenter with no members of its own; it joins the BasePresenter behaviour to the
 * BaseView contract.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.BaseView;

public final class BaseViewPresenter extends BasePresenter implements BaseView {
}
