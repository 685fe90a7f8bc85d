/*
 * createObservable sends the query's products value as a product summary request. It maps the
 * single answer to a ToursSearchResponseModel holding one CollectionItemDb per tour, so the stream
 * emits once or fails with the repository's error.
 */
package downloads;

import java.util.ArrayList;
import java.util.List;

import app.repository.PublicRepository;
import app.usecase.BaseObservablePresenter;
import eu.ixmero.kompass.model.FetchProductDetailsModel;
import eu.ixmero.kompass.model.FetchingToursDetailsModel;
import eu.ixmero.kompass.model.SearchToursQuery;
import eu.ixmero.kompass.model.TourDetailsModel;
import eu.ixmero.kompass.model.db_models.CollectionItemDb;
import eu.ixmero.kompass.model.login.ToursSearchResponseModel;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Fetches the tours of the guide the query names (its publish number) from the server (GET
 * v2/user/product/tour), as tours to store with their geometry.
 */
public class ToursDownloader extends BaseObservablePresenter<ToursSearchResponseModel, ToursDownloader.ToursSearchRequest> {
    private final PublicRepository publicRepository;

    public ToursDownloader(PublicRepository publicRepository) {
        this.publicRepository = publicRepository;
    }

    @Override
    protected Observable<ToursSearchResponseModel> createObservable(ToursSearchRequest request) {
        // Only the products value comes from the query; the other arguments are the same for every
        // request.
        FetchProductDetailsModel product = new FetchProductDetailsModel(request.query.getProducts(), "", null, null, true, null);
        // The repository result is cast to a Single and its answer to FetchingToursDetailsModel,
        // so any other type throws ClassCastException inside the stream.
        return ((Single<?>) publicRepository.fetchProductSummary(product)).toObservable().map(response -> {
            List<CollectionItemDb> tours = new ArrayList<>();
            for (TourDetailsModel tour : ((FetchingToursDetailsModel) response).getTours()) {
                CollectionItemDb item = tour.toCollectionItemDb();
                // The geometry and the publish number are set after conversion, so each stored
                // tour carries its map shape and the guide it belongs to. A response with no tours
                // gives an empty list.
                item.setGeoObject(tour.getGeoObject());
                item.setPublishNumber(request.query.getProducts());
                tours.add(item);
            }
            return new ToursSearchResponseModel(tours);
        });
    }

    /** The search: whose tours, how many. */
    public static final class ToursSearchRequest {
        final SearchToursQuery query;

        private ToursSearchRequest(SearchToursQuery query) {
            this.query = query;
        }

        public static ToursSearchRequest create(SearchToursQuery query) {
            return new ToursSearchRequest(query);
        }
    }
}
