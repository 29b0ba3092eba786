package com.evridor.feature.savingplans.core.presentation.navigation;

import android.graphics.ImageFormat;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$46 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$46 INSTANCE = new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$46();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Looks up the transition factory method and calls it statically.
                Object method = MethodResolver.resolve(-554102380);
                if (method == null) {
                    // The second argument is 0, since packed position 0 is a group.
                    // getBitsPerPixel of the unknown format 0 returns -1, so the third is 5.
                    method = MethodResolver.resolve(android.os.Process.myPid() >> 22, (char) ExpandableListView.getPackedPositionType(0L), 4 - ImageFormat.getBitsPerPixel(0), -2140507861, false, "O", new Class[0]);
                }
                return (EnterTransition) ((Method) method).invoke(null, null);
            } catch (Throwable th) {
                // One level only, applied to any throwable that carries a cause.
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
     * Lets checked exceptions propagate from invoke without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable th) throws T {
        throw (T) th;
    }
}
