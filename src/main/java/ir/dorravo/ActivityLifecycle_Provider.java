/*
 * Supplies one ActivityLifecycle, created lazily on the first get() and held in a static field, so
 * that later calls return the same object and the same attribution manager.
 */
package ir.dorravo;

import ir.dorravo.internal.utils.common.di.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycle_Provider implements Provider<ActivityLifecycle> {
    public static final ActivityLifecycle_Provider INSTANCE = new ActivityLifecycle_Provider();
    private static ActivityLifecycle instance;

    private ActivityLifecycle_Provider() {
    }

    @Override
    public ActivityLifecycle get() {
        ActivityLifecycle result;
        if (instance == null) {
            instance = new ActivityLifecycle(AttributionManager_Provider.INSTANCE.get());
        }

        result = instance;
        // This is a Kotlin lateinit-style guard: it throws UninitializedPropertyAccessException
        // naming "instance" if the cached field is null.
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }

        return result;
    }
}
