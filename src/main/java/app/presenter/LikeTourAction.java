/*
 * Applies a like result to a FavouritesView by passing the string str and the flag from
 * LikeTourResponse.isTourLiked to updateTourLike.
 */
package app.presenter;

import app.base.BasePresenter;
import eu.ixmero.kompass.model.LikeTourResponse;
import app.ui.FavouritesView;

public final class LikeTourAction implements BasePresenter.ViewAction {
    public final String str;
    public final LikeTourResponse likeTourResponse;

    public LikeTourAction(String str, LikeTourResponse likeTourResponse) {
        this.str = str;
        this.likeTourResponse = likeTourResponse;
    }

    /**
     * isTourLiked is read when the action is applied, not at construction, so a null response
     * fails only at that point.
     */
    @Override
    public final void apply(Object obj) {
        ((FavouritesView) obj).updateTourLike(this.str, this.likeTourResponse.isTourLiked());
    }
}
