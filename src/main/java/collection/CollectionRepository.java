/*
 * Loads the tour collections around a place and stores them, then fetches each tour those
 * collections name, one after another, and stores it with its first picture. createObservable
 * builds the chain from a CollectionRequest. store runs once per fetched tour and finishes only
 * after that tour's pictures are downloaded. The observable emits the collections response once,
 * after every tour and picture is done, and fails if any fetch fails.
 */
package collection;

import android.location.Location;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.repository.PublicRepository;
import downloads.ImageDownloader;
import app.usecase.BaseObservablePresenter;
import eu.ixmero.kompass.model.CoordinatesModel;
import eu.ixmero.kompass.model.StartScreenTour;
import eu.ixmero.kompass.model.StartScreenToursCollection;
import eu.ixmero.kompass.model.StartScreenToursCollectionsResponse;
import eu.ixmero.kompass.model.db_models.CollectionItemDb;
import eu.ixmero.kompass.model.db_models.CollectionItemImageDb;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.Realm;

/**
 * The collection feed of a place: the tour collections around it (stored for the Discover tab),
 * then the items (tours) of each collection (GET tour/{id}), stored with their first picture in
 * the given folder. Tours stored before keep what the device added to them (likes, guides).
 */
public class CollectionRepository extends BaseObservablePresenter<Object, CollectionRepository.CollectionRequest> {
    private final PublicRepository publicRepository;

    public CollectionRepository(PublicRepository publicRepository) {
        this.publicRepository = publicRepository;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Observable<Object> createObservable(CollectionRequest request) {
        // A null location gives a default-constructed CoordinatesModel; the model takes longitude
        // before latitude.
        CoordinatesModel place = request.location == null ? new CoordinatesModel()
                : new CoordinatesModel(request.location.getLongitude(), request.location.getLatitude());
        return ((Single<StartScreenToursCollectionsResponse>) publicRepository.fetchCoordinateTours(place))
                .flatMapObservable(response -> {
                    publicRepository.saveTourCollections(response.getData());
                    // A LinkedHashSet drops ids that several collections name and keeps first-seen
                    // order: collections naming [a, b] and [b, c] fetch a, b and c once each.
                    Set<String> tourIds = new LinkedHashSet<>();
                    for (StartScreenToursCollection collection : response.getData()) {
                        for (StartScreenTour entry : collection.getStartScreenTours()) {
                            if (entry.getToursIds() != null) {
                                tourIds.addAll(entry.getToursIds());
                            }
                        }
                    }
                    // concatMap runs one tour request and one store at a time, in id order; toList
                    // holds the result back until all of them are done, and then the response
                    // itself is emitted.
                    return Observable.fromIterable(tourIds)
                            .concatMap(id -> ((Single<List<CollectionItemDb>>) publicRepository.fetchTour(id)).toObservable())
                            .concatMap(items -> store(items, request.imagePath))
                            .toList()
                            .map(stored -> (Object) response)
                            .toObservable();
                });
    }

    private Observable<List<CollectionItemDb>> store(List<CollectionItemDb> items, String imagePath) {
        List<String> pictures = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                for (CollectionItemDb item : items) {
                    // A tour is written only when no row with its id is stored yet, so a stored
                    // tour is left as it is.
                    if (r.where(CollectionItemDb.class).equalTo("id", item.getId()).findFirst() == null) {
                        r.copyToRealmOrUpdate(item);
                    }
                    // The first picture's URL is collected even for tours stored before, so their
                    // picture is requested too.
                    if (item.getImages() != null && !item.getImages().isEmpty()) {
                        CollectionItemImageDb picture = item.getImages().get(0);
                        if (picture.getUrl() != null) {
                            pictures.add(picture.getUrl());
                        }
                    }
                }
            });
        }
        // Downloads start after the transaction and the Realm instance are closed, and run one at
        // a time into imagePath. With no pictures the empty list still emits, so the items pass
        // straight on.
        return Observable.fromIterable(pictures)
                .concatMap(url -> ImageDownloader.fetchInto(publicRepository, url, new File(imagePath)))
                .toList()
                .map(files -> items)
                .toObservable();
    }

    /** The place (null: the configured default one) and the folder for the pictures. */
    public static final class CollectionRequest {
        final Location location;
        final String imagePath;

        private CollectionRequest(Location location, String imagePath) {
            this.location = location;
            this.imagePath = imagePath;
        }

        /**
         * The only way to build a request; createObservable reads its fields directly.
         */
        public static CollectionRequest create(Location location, String imagePath) {
            return new CollectionRequest(location, imagePath);
        }
    }
}
