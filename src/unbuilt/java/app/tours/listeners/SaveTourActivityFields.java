/*
 * Static setters that inject three collaborators into a SaveTourActivity: a PhotosAdapter into
 * photosAdapter, a TourListDetailView into saveTourPresenter and a TagBadgesAdapter into
 * tourBadgesAdapter. Each is a single field write with no checks.
 */
package app.tours.listeners;

import app.help.cards.PhotosAdapter;
import common.TagBadgesAdapter;
import eu.ixmero.kompass.view.activity.tours.SaveTourActivity;
import app.view.TourListDetailView;

public abstract class SaveTourActivityFields {
    public static void setPresenter(SaveTourActivity receiver, PhotosAdapter value) {
        receiver.photosAdapter = value;
    }

    public static void setLocationSource(SaveTourActivity receiver, TourListDetailView value) {
        receiver.saveTourPresenter = value;
    }

    public static void setOutput(SaveTourActivity receiver, TagBadgesAdapter value) {
        receiver.tourBadgesAdapter = value;
    }
}
