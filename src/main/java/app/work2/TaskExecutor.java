/*
 * The default execute casts the implementer to WorkManagerTaskExecutor and runs the work on its
 * background thread.
 */
package app.work2;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

public interface TaskExecutor {
    default void execute(Runnable runnable) {
        ((WorkManagerTaskExecutor) this).executeOnBackgroundThread(runnable);
    }
}
