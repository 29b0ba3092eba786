package com.evridor.feature.savingplans.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$35 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$35 INSTANCE = new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$35();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // The scope is passed only to uwz.o and plays no part in the result.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Looks up the transition factory method and calls it statically.
                Object method = MethodResolver.resolve(-554074511);
                if (method == null) {
                    // The character argument is 0, since MeasureSpec.getSize(0) is 0.
                    method = MethodResolver.resolve(TextUtils.indexOf("", "", 0, 0), (char) View.MeasureSpec.getSize(0), 4 - android.os.Process.getGidForName(""), -2140528946, false, "l", new Class[0]);
                }
                // Invoked statically with no arguments. If the lookup result is not a Method, the
                // cast fails and that failure is rethrown unchanged.
                return (ExitTransition) ((Method) method).invoke(null, null);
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
