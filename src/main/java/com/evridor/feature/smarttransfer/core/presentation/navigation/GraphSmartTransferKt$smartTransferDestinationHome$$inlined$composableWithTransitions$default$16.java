/*
 * Supplies the exit-transition function used on a pop for this destination by forwarding to
 * ComposableWithTransitionsKt.defaultPopExitTransition() from one stateless shared instance.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.ExitTransition;
import app.fetch.MethodResolver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$16 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * A single instance is reused because the class holds no state.
     */
    public static final GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$16 INSTANCE = new GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$16();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // The Kotlin intrinsic rejects a null scope before the transition is requested. The
            // scope is otherwise ignored.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // If the caught throwable wraps another, the wrapped cause is rethrown so the real
                // error reaches the caller. Otherwise the caught one is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Funnels any throwable through sneakyThrow so invoke can stay without a throws
            // clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast leaves the throwable unchanged. The RuntimeException return type exists
        // only so callers can write throw.
        throw (T) thrown;
    }
}
