package app.work2;

import android.content.Context;

import impl.WorkManagerImpl;

public abstract class WorkManagerInitializer {
    protected WorkManagerInitializer() {}


    /**
     * Static entry point; all setup is delegated to WorkManagerImpl.initialize.
     */
    public static void initialize(Context context, Configuration configuration) {
        WorkManagerImpl.initialize(context, configuration);
    }


}
