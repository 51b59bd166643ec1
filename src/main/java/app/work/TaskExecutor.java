package app.work;

import java.util.concurrent.Executor;

/**
 * Provides the main thread and background executors.
 */
public interface TaskExecutor {

    /**
     * Returns an {@link Executor} for the main thread.
     *
     * @return Main thread {@link Executor}.
     */
    public Executor getMainExecutor();

    /**
     * Executes the given {@link Runnable} on the background thread.
     *
     * @param runnable {@link Runnable} to execute.
     */
    public void executeBackground(Runnable runnable);

    /**
     * @return The background thread, can be null if it doesn't exist
     */
    public Thread getBackgroundThread();

    /**
     * @return The background {@link Executor}
     */
    public Executor getBackgroundExecutor();
}
