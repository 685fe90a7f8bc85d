/*
 * Receives the result of the tag request that fetchTagsFromServer starts and reports it to that
 * subscriber's emitter. Non-empty tags are saved through the repository's database field before
 * being emitted, so later subscriptions find them stored. A null or empty result emits nothing,
 * and an error is printed and forwarded with onError.
 */
package app.mapsync;

import io.reactivex.ObservableEmitter;
import eu.ixmero.kompass.model.TagsResponse;

import ui.list.DisposableSingleObserver;

class TagsFetchCallback extends DisposableSingleObserver {

    final AppDataRepository outer;
    final ObservableEmitter emitter;

    TagsFetchCallback(AppDataRepository outer, ObservableEmitter emitter)
    {
        this.outer = outer;
        this.emitter = emitter;
    }

    public void handleTags(TagsResponse tags) {
        super.onSuccess(tags);
        if (tags != null && !tags.getTags().isEmpty()) {
            outer.database.saveCollectionItems(tags.getTags());
            emitter.onNext(tags.getTags());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        e.printStackTrace();
        emitter.onError(e);
    }

    @Override
    public void onSuccess(Object o) {
        handleTags((TagsResponse) o);
    }
}
