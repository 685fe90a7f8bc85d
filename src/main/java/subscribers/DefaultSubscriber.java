package subscribers;

import ui.list.DisposableObserverBase;

/**
 * An observer of a use case's stream that lets go of its subscription once it has its answer.
 */
public abstract class DefaultSubscriber<T> extends DisposableObserverBase<T> {
}
