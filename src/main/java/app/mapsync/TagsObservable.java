/*
 * ObservableOnSubscribe created by AppDataRepository.observeTags. Each subscription calls
 * fetchTags, which emits stored tags or requests them from the server through the given emitter.
 */
package app.mapsync;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class TagsObservable implements ObservableOnSubscribe {
    
    public final AppDataRepository repository;

    public TagsObservable(AppDataRepository repository)
    {
        this.repository = repository;
    }

    @Override
    public final void subscribe(ObservableEmitter subscriber)
    {
        AppDataRepository.fetchTags(
                repository,
                subscriber
        );

    }
}
