/*
 * Saves a tour record locally with its photos, rating and selected tags, then signals success as
 * true. createSingle wraps the work in Single.create, so nothing is written until subscription and
 * each subscription writes again. saveTour stamps the tour with the logged-in user's id, converts
 * photos to photo records and joins the keys of the selected tags before writing through the
 * repository.
 */
package app.tour.upload;

import android.text.TextUtils;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import app.repository.UserRepository;
import app.usecase.BaseSingleObservablePresenter;
import app.util.AppUtils;
import app.util.ImageOperations;
import eu.ixmero.kompass.model.TourPhoto;
import eu.ixmero.kompass.model.db_models.TagDb;
import eu.ixmero.kompass.model.db_models.TourDb;
import eu.ixmero.kompass.model.db_models.TourPhotoDb;

import java.util.ArrayList;
import java.util.List;

public class SaveTourUseCase
        extends BaseSingleObservablePresenter {
    UserRepository repository;
    ImageOperations fileStore;

    public SaveTourUseCase(UserRepository userRepository, ImageOperations imageOperations) {
        this.repository = userRepository;
        this.fileStore = imageOperations;
    }

    public static void execute(SaveTourUseCase saveTourUseCase, SaveTourInput saveTourInput, SingleEmitter emitter) {
        saveTourUseCase.saveTour(saveTourInput, emitter);
    }

    private void saveTour(SaveTourInput saveTourInput, SingleEmitter emitter) {
        // With no logged-in user, the tour and its photo records get an empty user id rather than
        // null.
        String userId = this.repository.getLoggedInUser() == null ? "" : this.repository.getLoggedInUser().getId();
        TourDb tourDb = saveTourInput.tourDb;
        List<TourPhoto> photos = saveTourInput.photos;
        List<TagDb> tags = saveTourInput.tags;

        tourDb.setUserId(userId);
        tourDb.setSaved(true);
        ArrayList<TourPhotoDb> arrayList = null;
        if (!AppUtils.isEmptyList(photos)) {
            arrayList = new ArrayList<TourPhotoDb>();
            for (TourPhoto tourPhoto : photos) {
                // Each record takes the tour's id and key and the user id, plus the photo's saved
                // image path.
                arrayList.add(TourPhotoDb.fromTourPhoto(tourPhoto, tourDb.getTourId(), tourDb.getKey(), userId, tourPhoto.getSavedImagePath()));
            }
        }

        // Comma-separated keys of the selected tags, or null when none is selected
        String tagKeys = null;
        // Example: tags a (selected), b (not selected) and c (selected) build "a,c,", and the
        // trailing comma is then cut to give "a,c". If no tag is selected, tagKeys stays null.
        if (!AppUtils.isEmptyList(tags)) {
            for (TagDb tagDb : tags) {
                if (!tagDb.isSelected()) continue;
                if (tagKeys == null) {
                    tagKeys = "";
                }
                tagKeys = tagKeys.concat(tagDb.getKey() + ",");
            }
            // trimmed starts equal to tagKeys, so a null or empty value passes through unchanged;
            // only a trailing comma is removed.
            String trimmed = tagKeys;
            if (tagKeys != null) {
                trimmed = tagKeys;
                if (!TextUtils.isEmpty(tagKeys)) {
                    trimmed = tagKeys;
                    if (tagKeys.charAt(tagKeys.length() - 1) == ',') {
                        trimmed = tagKeys.substring(0, tagKeys.length() - 1);
                    }
                }
            }
            tagKeys = trimmed;
        }
        tourDb.setRating(saveTourInput.rating);
        tourDb.setTags(tagKeys);
        // Write order is deleteByKey on the tour key, then the photo records (only when there are
        // any), then the tour itself.
        this.repository.deleteByKey(tourDb.getKey());
        if (!AppUtils.isEmptyList(arrayList)) {
            this.repository.saveRecords(arrayList);
        }
        this.repository.saveTourLocally(tourDb);
        // Success is emitted only after all writes return. An exception from any of them is turned
        // by Single.create into the Single's error instead.
        emitter.onSuccess(true);
    }

    @Override
    protected Single createObservable(Object object) {
        return this.createSingle((SaveTourInput) object);
    }

    protected Single createSingle(SaveTourInput saveTourInput) {
        return Single.create(new SaveTourCallback(this, saveTourInput));
    }

    /**
     * The fields are package-private and saveTour reads them directly; of(...) is the only way to
     * build an input.
     */
    public static final class SaveTourInput {
        TourDb tourDb;
        List<TourPhoto> photos;
        float rating;
        List<TagDb> tags;

        private SaveTourInput(TourDb tourDb, List<TourPhoto> photos, float rating, List<TagDb> tags) {
            this.tourDb = tourDb;
            this.photos = photos;
            this.rating = rating;
            this.tags = tags;
        }

        public static SaveTourInput of(TourDb tourDb, List<TourPhoto> photos, float rating, List<TagDb> tags) {
            return new SaveTourInput(tourDb, photos, rating, tags);
        }
    }

}
