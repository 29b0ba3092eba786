/*
 * Supplies a navigation destination's exit animation. invoke only null-checks the given transition
 * scope and then returns the shared default pop-exit transition, so every route using this object
 * animates the same way whatever entry is leaving.
 */
package com.evridor.feature.savingplans.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.AndroidCharacter;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$48 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Holds no state, so this single instance can serve every call.
     */
    public static final GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$48 INSTANCE = new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$48();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Any failure here that has a non-null cause is rethrown as that cause, so a
                // wrapper around an underlying error surfaces as the underlying error.
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Lets checked throwables pass through unchanged even though invoke declares none.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
