/*
 * Forwards each activity-creation callback to the attribution manager it was built with;
 * savedInstanceState is ignored and no other lifecycle method is overridden.
 */
package ir.dorravo;

import android.app.Activity;
import android.os.Bundle;

import ir.dorravo.lifecycle.ActivityLifecycleCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycle extends ActivityLifecycleCallback {

    private final AttributionManager attributionManager;

    public ActivityLifecycle(AttributionManager attributionManager) {
        super();
        this.attributionManager = attributionManager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A null activity throws NullPointerException here, before the manager is called.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.attributionManager.doOnActivityCreated(activity);
    }
}
