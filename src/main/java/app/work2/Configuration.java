/*
 * Immutable settings built through its Builder: an executor, a worker factory and four count
 * limits. The constructor fills a missing executor or factory with defaults and copies the limits
 * as set; the scheduler limit is halved on API 23 when read.
 */
package app.work2;

import android.os.Build;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Configuration {
    private final Executor executor;
    private final WorkerFactory workerFactory;
    private final int minJobCount;
    private final int maxJobCount;
    private final int minInvocationCount;
    private final int maxSchedulerLimit;

    Configuration(Builder builder) {
        if (builder.executor == null) {
            this.executor = createDefaultExecutor();
        } else {
            this.executor = builder.executor;
        }
        if (builder.workerFactory == null) {
            this.workerFactory = WorkerFactory.createDefault();
        } else {
            this.workerFactory = builder.workerFactory;
        }
        this.minJobCount = builder.minJobCount;
        this.minInvocationCount = builder.minInvocationCount;
        this.maxJobCount = builder.maxJobCount;
        this.maxSchedulerLimit = builder.maxSchedulerLimit;
    }

    private Executor createDefaultExecutor() {
        // Processors minus one, capped at 4, then raised to at least 2: 1 or 2 cores give 2
        // threads, 4 cores give 3, 8 cores give 4.
        int nThreads = Math.min(Runtime.getRuntime().availableProcessors() - 1, 4);
        nThreads = Math.max(2, nThreads);
        return Executors.newFixedThreadPool(nThreads);
    }

    public Executor getExecutor() {
        return executor;
    }

    public int getMaxJobCount() {
        return maxJobCount;
    }

    public int getMaxSchedulerLimit() {
        // Only API 23 exactly is halved, by integer division: the default 20 reads as 10.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            return maxSchedulerLimit / 2;
        } else {
            return maxSchedulerLimit;
        }
    }

    public int getMinInvocationCount() {
        return minInvocationCount;
    }

    public int getMinJobCount() {
        return minJobCount;
    }

    public WorkerFactory getWorkerFactory() {
        return workerFactory;
    }

    /**
     * Fields are package-private with no setters, so only this package can change the defaults
     * before build.
     */
    public static final class Builder {
        Executor executor;
        WorkerFactory workerFactory;
        int minJobCount = 4;
        int minInvocationCount = 0;
        int maxJobCount = Integer.MAX_VALUE;
        int maxSchedulerLimit = 20;

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
