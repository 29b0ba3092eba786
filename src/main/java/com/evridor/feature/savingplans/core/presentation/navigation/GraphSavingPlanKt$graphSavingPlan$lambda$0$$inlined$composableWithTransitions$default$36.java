package com.evridor.feature.savingplans.core.presentation.navigation;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$36 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$36 INSTANCE = new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$36();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Looks up the transition factory method and calls it statically.
                Object method = MethodResolver.resolve(-554108146);
                if (method == null) {
                    // The character argument is 0. Thread priorities run from -20 to 19, so adding
                    // 20 leaves 0 to 39, and shifting right by 6 clears it.
                    method = MethodResolver.resolve(KeyEvent.keyCodeFromString(""), (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 4 - MotionEvent.axisFromString(""), -2140431439, false, "I", new Class[0]);
                }
                return (EnterTransition) ((Method) method).invoke(null, null);
            } catch (Throwable th) {
                // Only one level of cause is removed, and this applies to any throwable that has a
                // cause, not just reflective wrappers.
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
