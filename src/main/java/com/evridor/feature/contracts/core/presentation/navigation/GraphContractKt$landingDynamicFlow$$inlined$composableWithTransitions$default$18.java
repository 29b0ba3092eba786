/*
 * Supplies a forward exit transition as one stateless function object. invoke rejects a null
 * scope, does not otherwise read it, and returns what
 * ComposableWithTransitionsKt.defaultExitTransition builds.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$18 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Shared single instance; one object is enough because nothing is captured or stored.
     */
    public static final GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$18 INSTANCE = new GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$18();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // If the transition call throws an error that wraps another, the wrapped cause is
                // thrown instead; a failure with no cause is rethrown untouched.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Also catches the null-check failure and the unwrapped cause, then passes both on
            // unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets checked throwables escape invoke without being declared; the
     * method never completes normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
