/*
 * Joins the task counter and task observer into one type, adding no members.
 */
package app.task;

import observer.TaskObserver;

public interface TaskSource extends TaskCounter, TaskObserver {
}
