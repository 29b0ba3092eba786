package com.evridor.feature.savingplans.core.presentation.navigation;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$40 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$40 INSTANCE = new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$40();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Runs before the lookup. The scope is otherwise unused, and the lookup key does not
            // depend on it.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Looks up the transition factory method and calls it statically.
                Object method = MethodResolver.resolve(-554108146);
                if (method == null) {
                    // getAbsoluteGravity(0, 0) is 0 and lastIndexOf on an empty string is -1, so
                    // the second and third arguments are 0 and 5.
                    method = MethodResolver.resolve(ViewConfiguration.getScrollDefaultDelay() >> 16, (char) Gravity.getAbsoluteGravity(0, 0), TextUtils.lastIndexOf("", '0') + 6, -2140431439, false, "I", new Class[0]);
                }
                // A null receiver works only for a static target, and the null argument array
                // stands for no arguments.
                return (EnterTransition) ((Method) method).invoke(null, null);
            } catch (Throwable th) {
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
