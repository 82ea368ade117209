/*
 * Serializes tasks onto a delegate executor. execute wraps each command in a DispatchRunnable and
 * queues it under the tasks lock, and it passes work on only when no task is active. scheduleNext
 * pops the next wrapper, records it as active and hands it to the delegate.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public static final String TAG = WorkLogger.tagFor("SerialExecutorImpl");

    public final Executor executor;
    /**
     * ArrayDeque is not thread-safe, so execute adds to it only while holding the tasks lock.
     */
    public final ArrayDeque queue;
    public Runnable active;
    /**
     * Used only as the monitor that execute synchronizes on.
     */
    public final Object tasks;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
        this.queue = new ArrayDeque();
        this.tasks = new Object();
    }

    /**
     * On an empty queue active becomes null, so the next execute call schedules at once. If the
     * delegate throws, active is reset before rethrowing, so a later execute can schedule again.
     */
    public final void scheduleNext() {
        Runnable task = (Runnable) this.queue.poll();
        this.active = task;
        if (task != null) {
            try {
                this.executor.execute(task);
            } catch (Throwable th) {
                WorkLogger.get().error(TAG, "Delegate executor failed to execute", th);
                this.active = null;
                throw th;
            }
        }
    }

    @Override
    public final void execute(Runnable command) {
        Object obj = this.tasks;
        synchronized (obj) {
            DispatchRunnable dispatchRunnable = new DispatchRunnable(
                9,
                this,
                command
            );
            this.queue.add(dispatchRunnable);
            // A non-null active means a task is already with the delegate, so the new wrapper only
            // waits in the queue.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
