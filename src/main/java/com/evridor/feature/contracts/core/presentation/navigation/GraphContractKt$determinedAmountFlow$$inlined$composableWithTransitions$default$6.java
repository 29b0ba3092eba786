/*
 * Yields the exit transition for a destination by returning
 * ComposableWithTransitionsKt.defaultExitTransition() after a null check on the scope; errors are
 * rethrown unchecked, with one layer of wrapping removed.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class GraphContractKt$determinedAmountFlow$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * The only instance needed, because invoke depends on no state.
     */
    public static final GraphContractKt$determinedAmountFlow$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphContractKt$determinedAmountFlow$$inlined$composableWithTransitions$default$6();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Throws on a null scope; since this sits outside the inner try, that error is
            // rethrown as is rather than unwrapped.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable th) {
                // Only the direct cause replaces the caught throwable, so a doubly wrapped error
                // still arrives wrapped once.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Never returns: the cast to T makes the compiler treat any throwable as unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
