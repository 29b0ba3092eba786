/*
 * Returns ComposableWithTransitionsKt.defaultPopExitTransition() as the ExitTransition for any
 * non-null navigation transition scope, with failures from that call unwrapped to their cause and
 * all errors rethrown unchecked.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import java.lang.reflect.Method;

import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One shared, field-free instance serves all callers.
     */
    public static final GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$4();

    public GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$4() {
    }

    /**
     * The result never depends on the scope's content; the argument is checked for null and
     * nothing else.
     */
    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable invokeError) {
                // E caused by C is thrown as C; a bare E, with getCause() null, is thrown as E.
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
        // Erased generic cast: no check happens here, and the exact throwable propagates.
        throw (T) thrown;
    }
}
