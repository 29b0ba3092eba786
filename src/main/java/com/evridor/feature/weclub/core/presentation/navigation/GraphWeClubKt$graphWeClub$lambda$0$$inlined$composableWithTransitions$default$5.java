/*
 * Hands back defaultEnterTransition() as the EnterTransition for a navigation scope. The scope is
 * only null-checked. A failing call is rethrown as its direct cause if it has one, and the outer
 * catch lets checked throwables leave although invoke declares none.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$5 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * One instance is enough, since the class stores nothing besides this reference.
     */
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$5 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$5();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> composable) {
        try {
            // A null scope makes this throw before any transition is built.
            Intrinsics.checkNotNullParameter(composable, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // This path is taken when the exception has no cause.
                throw e;
            }
        } catch (Throwable undeclared) {
            // Here T is inferred as an unchecked type, so the compiler requires no throws clause.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
