package com.evridor.feature.savingplans.core.presentation.navigation;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$33 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$33 INSTANCE = new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$33();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Looks up the transition factory method and calls it statically.
                Object method = MethodResolver.resolve(-554105263);
                if (method == null) {
                    // lastIndexOf over the empty range gives -1, so the first argument is 0.
                    // getOffsetBefore at offset 0 returns 0, so the third is 5.
                    method = MethodResolver.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 1, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 5 - TextUtils.getOffsetBefore("", 0), -2140510482, false, "L", new Class[0]);
                }
                return (ExitTransition) ((Method) method).invoke(null, null);
            } catch (Throwable th) {
                // Unwrapping shows callers the invoked method's exception instead of the
                // reflective wrapper. A ClassCastException from the cast has no cause and passes
                // through as is.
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
