package com.evridor.feature.savingplans.core.presentation.navigation;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the shared INSTANCE can serve every call.
 */
public final class SavingPlanExitTransition11 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final SavingPlanExitTransition11 INSTANCE = new SavingPlanExitTransition11();

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable stuff) throws T {
        throw (T) stuff;
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$AnimatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter($this$AnimatedContentTransitionScope, "");
            try {
                // Use the cached transition factory, resolving it on a miss.
                Object matchedObject = ReflectionHelper.getCachedMethod(-554074511);
                if (matchedObject == null) {
                    matchedObject = ReflectionHelper.resolveMethod(ViewConfiguration.getWindowTouchSlop() >> 8, (char) TextUtils.getCapsMode("", 0, 0), TextUtils.indexOf("", '0', 0, 0) + 6, -2140528946, false, "l", new Class[0]);
                }
                // The resolved method must be static and take no arguments. A null receiver and
                // null argument array mean no instance and no arguments.
                return (ExitTransition) ((Method) matchedObject).invoke(null, null);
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
