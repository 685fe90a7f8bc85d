package app.task;

import source.Maybe;

/**
 * Gives access to the data source that tasks read from.
 */
public interface TaskProvider {
    Maybe getDataSource();
}
