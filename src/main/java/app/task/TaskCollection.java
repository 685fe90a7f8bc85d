package app.task;

/**
 * Tasks waiting to be taken, one at a time.
 */
public interface TaskCollection {
    /**
     * @return the next task, or null if there is none
     */
    Object poll() throws Exception;
}
