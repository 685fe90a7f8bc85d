/*
 * Receives the downloaded live-tracking images for a list of positions and attaches to each
 * position the bitmap with the matching id. It then posts a LivePositionsConsumer so the view
 * shows the positions of the same model. LiveServicePresenter.loadImages builds this subscriber,
 * and the list it updates was taken from that model's getPositionsList() when the load began. A
 * failed download is only logged, so no positions are posted to the view.
 */
package app.presenter;

import eu.ixmero.kompass.model.LiveServiceModelPositionDetails;
import eu.ixmero.kompass.model.LiveServicePositionsModel;
import ui.list.DisposableSingleObserver;
import app.logging.Logger;
import app.ui.TourPlanningView;

import java.util.List;

class LiveServiceImageSubscriber extends DisposableSingleObserver {

    final LiveServicePresenter presenter;
    final List positionsList;
    final LiveServicePositionsModel positionsModel;
    LiveServiceImageSubscriber(LiveServicePresenter presenter, List list, LiveServicePositionsModel liveServicePositionsModel) {
        this.presenter = presenter;
        this.positionsList = list;
        this.positionsModel = liveServicePositionsModel;
    }

    public static void notifyPositions(LiveServicePositionsModel model, TourPlanningView view) {
        dispatchPositions(model, view);
    }

    private static void dispatchPositions(LiveServicePositionsModel liveServicePositionsModel, TourPlanningView view) {
        view.showPositions(liveServicePositionsModel.getPositionsList());
    }

    public void onImagesLoaded(List list) {
        super.onSuccess(list);
        // Attach each downloaded image to its position by generated id
        if (list != null && !list.isEmpty()) {
            for (LiveServiceModelPositionDetails positionDetails : (List<LiveServiceModelPositionDetails>) this.positionsList) {
                    // findImage does a linear search by id. For a position with generated id 7 and
                    // images with ids 3 and 7, it returns the second image's bitmap. A position
                    // with no matching image is given null.
                    positionDetails.setBitmapImage(LiveServicePresenter.findImage(this.presenter, positionDetails.getGeneratedId(), list));
            }
        }
        Logger.withTag("LiveServiceTag").log("Success downloading live service images.");
        this.presenter.postViewAction(new LivePositionsConsumer(this.positionsModel));
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Nothing is posted on error, so the view keeps whatever positions it showed before.
        Logger.withTag("LiveServiceTag").log("Error downloading live service images.");
    }

    @Override
    public void onSuccess(Object view) {
        this.onImagesLoaded((List) view);
    }
}
