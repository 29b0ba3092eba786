/*
 * Supplies defaultExitTransition() as the ExitTransition for a navigation scope, after rejecting a
 * null scope. Exceptions from the transition call lose one wrapping layer when a cause exists, and
 * every throwable, checked or not, propagates through rethrow.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Stateless singleton that every caller shares.
     */
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$6();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> composable) {
        try {
            Intrinsics.checkNotNullParameter(composable, "");
            try {
                // The scope is not passed on, so the same transition source serves every
                // destination using this function.
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // getCause() is read once, and a non-null cause replaces the caught exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Since the cast is unchecked after erasure, no ClassCastException can arise, whatever the
        // throwable's type.
        throw (T) thrown;
    }
}
