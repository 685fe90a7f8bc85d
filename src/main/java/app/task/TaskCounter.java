/*
 * Adds to the task collection a count computed from an int argument.
 */
package app.task;

public interface TaskCounter extends TaskCollection {
    int countTasks(int value);
}
