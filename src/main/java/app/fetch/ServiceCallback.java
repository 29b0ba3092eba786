/*
 * Receives activity lifecycle events through five methods, each given an ActivityInfo2. The
 * created and saved events also carry a Bundle.
 */
package app.fetch;

import android.os.Bundle;

public interface ServiceCallback {
    void onActivityCreated(ActivityInfo2 activityInfo, Bundle bundle);

    void onActivityDestroyed(ActivityInfo2 activityInfo);

    void onActivitySaved(ActivityInfo2 activityInfo, Bundle bundle);

    void onActivityResumed(ActivityInfo2 activityInfo);

    void onActivityPaused(ActivityInfo2 activityInfo);
}
