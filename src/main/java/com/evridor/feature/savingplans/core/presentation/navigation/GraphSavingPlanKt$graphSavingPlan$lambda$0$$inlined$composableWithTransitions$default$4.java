package com.evridor.feature.savingplans.core.presentation.navigation;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Stateless, so a single shared instance is used for all calls.
     */
    public static final GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Looks up the transition factory method and calls it statically.
                Object method = MethodResolver.resolve(-554108146);
                if (method == null) {
                    // TextUtils.indexOf with an empty needle returns its start, so the first
                    // argument is 0 and the third is 0 + 5.
                    method = MethodResolver.resolve(TextUtils.indexOf("", "", 0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.indexOf("", "", 0, 0) + 5, -2140431439, false, "I", new Class[0]);
                }
                return (EnterTransition) ((Method) method).invoke(null, null);
            } catch (Throwable th) {
                // Reflection reports the target's exception wrapped. Unwrapping rethrows the
                // original, so callers catch the real type.
                Throwable cause = th.getCause();
                if (cause != null) {
                    th = cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrowUndeclared(th2);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable th) throws T {
        throw (T) th;
    }
}
