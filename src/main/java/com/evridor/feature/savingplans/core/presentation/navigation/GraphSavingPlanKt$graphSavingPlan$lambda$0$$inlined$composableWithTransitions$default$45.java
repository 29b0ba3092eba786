package com.evridor.feature.savingplans.core.presentation.navigation;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$45 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$45 INSTANCE = new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$45();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Looks up the transition factory method and calls it statically.
                Object method = MethodResolver.resolve(-554105263);
                if (method == null) {
                    // axisFromString("") returns -1 for an unknown name, so the first argument is
                    // 0. resolveOpacity(0, 0) is 0, so the third is 5.
                    method = MethodResolver.resolve(-1 - MotionEvent.axisFromString(""), (char) (ViewConfiguration.getLongPressTimeout() >> 16), 5 - Drawable.resolveOpacity(0, 0), -2140510482, false, "L", new Class[0]);
                }
                return (ExitTransition) ((Method) method).invoke(null, null);
            } catch (Throwable th) {
                // Unwrapping shows the invoked method's own exception rather than the reflective
                // wrapper around it.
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

    /**
     * The unchecked cast lets checked exceptions leave invoke undeclared. The return type exists
     * only so the call site can use throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable th) throws T {
        throw (T) th;
    }
}
