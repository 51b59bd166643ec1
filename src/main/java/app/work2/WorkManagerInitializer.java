/*
 * Forwards a context and an androidx.work.Configuration, not this package's Configuration, to
 * WorkManagerImpl.initialize.
 */
package app.work2;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;

public abstract class WorkManagerInitializer {
    protected WorkManagerInitializer() {}


    public static void initialize(Context context, androidx.work.Configuration configuration) {
        WorkManagerImpl.initialize(context, configuration);
    }


}
