/*
 * Redeclares the inherited poll so that it returns a plain Object.
 */
package app.task;

public interface TaskQueue extends TaskCollection {
    @Override
    Object poll();
}
