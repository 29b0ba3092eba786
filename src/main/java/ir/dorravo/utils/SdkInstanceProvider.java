/*
 * Returns the WorkManager singleton, first setting it up with a default Configuration if no
 * instance exists yet. Locking on the class keeps two threads from both running the setup.
 */
package ir.dorravo.utils;

import android.content.Context;

import androidx.work.WorkManager;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import kotlin.jvm.internal.Intrinsics;

public abstract class SdkInstanceProvider {

    public static final WorkManager getInstance(Context context) {
        synchronized (SdkInstanceProvider.class) {
            Intrinsics.checkNotNullParameter(context, "context");
            // WorkManager.initialize throws if it has already run, so it is called only when no
            // instance exists.
            if (WorkManagerImpl.getInstance() == null) {
                WorkManager.initialize(context, new Configuration.Builder().build());
            }
            WorkManager client = WorkManager.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(client, "getInstance(...)");
            return client;
        }
    }

}
