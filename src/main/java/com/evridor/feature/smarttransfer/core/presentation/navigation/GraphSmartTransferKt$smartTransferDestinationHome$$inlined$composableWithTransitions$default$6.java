/*
 * Function1 from a navigation transition scope to ExitTransition that always yields
 * ComposableWithTransitionsKt.defaultExitTransition(), rejecting a null scope and rethrowing
 * errors unchecked, unwrapped one level.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Single shared object; no fields means no state to keep apart between callers.
     */
    public static final GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$6();

    public GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$6() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // The null check comes first, so a null scope never reaches the transition call.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause == null) {
                    // The wrapper itself is rethrown when it carries no cause, so no failure is
                    // dropped.
                    throw invokeError;
                }
                // Otherwise the cause is thrown: E wrapping C surfaces as C.
                throw cause;
            }
        } catch (Throwable failure) {
            // Sends the throwable out as is; no checked-exception declaration is needed.
            throw rethrowUnchecked(failure);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erased cast: at runtime this is a plain throw of the same object.
        throw (T) thrown;
    }
}
