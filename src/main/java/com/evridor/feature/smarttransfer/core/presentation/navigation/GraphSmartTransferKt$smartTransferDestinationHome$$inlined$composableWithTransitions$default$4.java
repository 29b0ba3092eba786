/*
 * Returns ComposableWithTransitionsKt.defaultPopExitTransition() for whichever navigation scope
 * invokes it, and passes any failure on unchecked after unwrapping its cause.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$4();

    public GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$4() {
    }

    /**
     * The result is the same for every scope, since the argument is only null-checked.
     */
    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        // Outer guard: catches whatever the null check or the inner handler throws and rethrows it
        // unchanged.
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable invokeError) {
                // For a failure E whose cause is C, the caller receives C; if getCause() is null,
                // E goes out.
                Throwable cause = invokeError.getCause();
                if (cause == null) {
                    throw invokeError;
                }
                throw cause;
            }
        } catch (Throwable failure) {
            throw rethrowUnchecked(failure);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException type exists so callers can write throw in
        // front.
        throw (T) thrown;
    }
}
