/*
 * A Callable whose call declares no checked exception and returns Object.
 */
package app.task;

import java.util.concurrent.Callable;

public interface ResultTask extends Callable {
    @Override
    Object call();
}
