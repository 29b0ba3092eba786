/*
 * Supplies ComposableWithTransitionsKt.defaultEnterTransition() as the enter transition for a
 * navigation destination, requiring a non-null scope it does not otherwise read. Failures are
 * rethrown after removing one layer of wrapping.
 */
package com.evridor.feature.savingplans.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$37 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$37 INSTANCE = new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$37();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Throws on a null scope before the transition is requested.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    // The cause replaces the original Throwable; its own cause, if any, stays
                    // inside it.
                    th = cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrowUndeclared(th2);
        }
    }

    /**
     * The unchecked cast to T is erased, so this throws the same Throwable object, and callers
     * wrap it in throw only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable th) throws T {
        throw (T) th;
    }
}
