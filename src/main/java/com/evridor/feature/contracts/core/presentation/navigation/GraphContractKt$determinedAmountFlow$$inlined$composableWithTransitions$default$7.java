/*
 * Provides the pop enter transition for a destination: invoke null-checks the scope, then returns
 * ComposableWithTransitionsKt.defaultPopEnterTransition() through a stateless singleton that
 * rethrows failures unchecked.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class GraphContractKt$determinedAmountFlow$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphContractKt$determinedAmountFlow$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphContractKt$determinedAmountFlow$$inlined$composableWithTransitions$default$7();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // The scope only has to be non-null and is otherwise unused; a null fails here, before
            // the unwrapping block.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable th) {
                // A failure carrying a cause is replaced by that cause, e.g.
                // RuntimeException(IOException) becomes the IOException; otherwise the original is
                // rethrown.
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
     * Always throws, so the throw at its call site only satisfies the compiler while checked
     * exceptions pass undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
