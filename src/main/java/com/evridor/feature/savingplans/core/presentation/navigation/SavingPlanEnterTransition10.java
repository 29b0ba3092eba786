package com.evridor.feature.savingplans.core.presentation.navigation;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the shared INSTANCE can serve every call.
 */
public final class SavingPlanEnterTransition10 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final SavingPlanEnterTransition10 INSTANCE = new SavingPlanEnterTransition10();

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable stuff) throws T {
        throw (T) stuff;
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$AnimatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter($this$AnimatedContentTransitionScope, "");
            try {
                // Use the cached transition factory, resolving it on a miss.
                Object matchedObject = ReflectionHelper.getCachedMethod(-554102380);
                if (matchedObject == null) {
                    matchedObject = ReflectionHelper.resolveMethod(-1 - android.os.Process.getGidForName(""), (char) Color.argb(0, 0, 0, 0), 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -2140507861, false, "O", new Class[0]);
                }
                // The resolved method must be static and take no arguments. A null receiver and
                // null argument array mean no instance and no arguments.
                return (EnterTransition) ((Method) matchedObject).invoke(null, null);
            } catch (Throwable th) {
                // Reflection wraps the target's exception. Throwing the cause lets callers see the
                // original error, and a throwable without a cause is rethrown unchanged.
                Throwable e = th.getCause();
                if (e != null) {
                    throw e;
                }
                throw th;
            }
        } catch (Throwable throwable) {
            // Checked throwables pass through unwrapped.
            throw rethrow(throwable);
        }
    }
}
