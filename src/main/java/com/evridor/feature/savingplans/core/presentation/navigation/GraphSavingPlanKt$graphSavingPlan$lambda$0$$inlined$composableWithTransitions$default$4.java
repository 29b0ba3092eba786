/*
 * Returns the exit transition that ComposableWithTransitionsKt.defaultPopExitTransition() builds
 * for a navigation destination; a null check on the scope is its only use of the scope. Errors
 * propagate as their direct cause when one is set.
 */
package com.evridor.feature.savingplans.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * The class has no fields, so one shared instance is enough.
     */
    public static final GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable th) {
                // Only the first cause is taken: a wrapper around a wrapper yields the inner
                // wrapper, not the root.
                Throwable cause = th.getCause();
                if (cause != null) {
                    th = cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            // Rethrows whatever reached here, checked or not, as the same object.
            throw rethrowUndeclared(th2);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable th) throws T {
        throw (T) th;
    }
}
