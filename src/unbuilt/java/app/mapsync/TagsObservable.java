package app.mapsync;

/**
 * On subscribe, runs AppDataRepository.fetchTags, which emits stored tags or loads them from the
 * network.
 */
public final class TagsObservable implements E5.q_2 {
    
    public final AppDataRepository repository;

    public TagsObservable(AppDataRepository repository)
    {
        this.repository = repository;
    }

    @Override
    public final void subscribe(E5.p_2 subscriber)
    {
        AppDataRepository.fetchTags(
                repository,
                subscriber
        );

    }
}
