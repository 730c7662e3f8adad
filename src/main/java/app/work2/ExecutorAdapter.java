/*
 * Adapts one of two targets to Executor. Kind 0 posts work to a WorkManagerTaskExecutor's main
 * thread, and any other kind posts it to an Android Handler.
 */
package app.work2;

import android.os.Handler;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorAdapter implements Executor {
    public final int kind;
    public final Object target;

    public ExecutorAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((WorkManagerTaskExecutor) this.target).postToMainThread(runnable);
                return;
            default:
                // getClass throws NullPointerException for a null runnable before anything is
                // posted.
                runnable.getClass();
                Handler handler = (Handler) this.target;
                // Handler.post returns false when its looper is exiting, and that becomes a
                // RejectedExecutionException here.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
        }
    }
}
