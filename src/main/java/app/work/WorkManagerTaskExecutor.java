/*
 * Implements TaskExecutor with two executors: a main-thread executor that posts to a Handler on
 * the main Looper, and a single-thread background ExecutorService. The thread factory numbers each
 * background thread and records the newest one in backgroundThread, which getBackgroundThread
 * returns. That field stays null until the first background task makes the pool create its thread.
 */
package app.work;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class WorkManagerTaskExecutor implements TaskExecutor {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            // This goes through postToMain, so a command is queued on the main looper even when it
            // is called from the main thread.
            postToMain(command);
        }
    };

    // Latest thread created for the single background executor.
    volatile Thread backgroundThread;
    /**
     * The pool calls newThread whenever it needs a worker. If a task throws, the pool replaces
     * that worker, so names run 0, 1, 2 and backgroundThread follows the newest thread.
     */
    private final ThreadFactory threadFactory = new ThreadFactory() {

        private int threadNumber = 0;

        @Override
        public Thread newThread(Runnable r) {
            // Names the thread "WorkManager-WorkManagerTaskExecutor-thread-<n>".
            Thread thread = Executors.defaultThreadFactory().newThread(r);
            thread.setName("WorkManager-" + "WorkManagerTaskExecutor" + "-thread-"
                    + threadNumber);
            threadNumber++;
            backgroundThread = thread;
            return thread;
        }
    };
    private final ExecutorService backgroundExecutor =
            Executors.newSingleThreadExecutor(threadFactory);

    @Override
    public Executor getMainExecutor() {
        return mainExecutor;
    }

    @Override
    public void executeBackground(Runnable runnable) {
        backgroundExecutor.execute(runnable);
    }

    @Override
    public Thread getBackgroundThread() {
        return backgroundThread;
    }

    @Override
    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
