/*
 * Creates workers by class name: instantiateWorker first asks createWorker. When that returns
 * null, it loads the named class by reflection and calls its (Context, WorkerParameters)
 * constructor. A missing class or failed construction is logged through Logger and yields null
 * rather than an exception.
 */
package app.work2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

public abstract class WorkerFactory {
    private static final String TAG = Logger.createTag("WorkerFactory");

    public static WorkerFactory createDefault() {
        return new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(
                    Context appContext,
                    String workerClassName,
                    WorkerParameters workerParameters) {
                // Never builds anything, so every request takes the reflection path.
                return null;
            }
        };
    }

    public abstract ListenableWorker createWorker(
            Context appContext,
            String workerClassName,
            WorkerParameters workerParameters);

    public final ListenableWorker instantiateWorker(
            Context appContext,
            String workerClassName,
            WorkerParameters workerParameters) {
        ListenableWorker worker = createWorker(appContext, workerClassName, workerParameters);
        if (worker != null) {
            return worker;
        }
        Class<? extends ListenableWorker> cls;
        try {
            // asSubclass throws ClassCastException, not caught here, when the class exists but is
            // not a ListenableWorker.
            cls = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (ClassNotFoundException exception) {
            Logger.getLogger().error(TAG, "Class not found: " + workerClassName);
            return null;
        }
        try {
            Constructor<? extends ListenableWorker> constructor =
                    cls.getDeclaredConstructor(Context.class, WorkerParameters.class);
            // A missing constructor, or one that throws, is logged with its exception and returns
            // null.
            return constructor.newInstance(appContext, workerParameters);
        } catch (Exception exception) {
            Logger.getLogger().error(TAG, "Could not instantiate " + workerClassName, exception);
            return null;
        }
    }
}
