/*
 * Supplies a data source as an RxJava Maybe, which may complete empty.
 */
package app.task;

import io.reactivex.Maybe;

public interface TaskProvider {
    Maybe getDataSource();
}
