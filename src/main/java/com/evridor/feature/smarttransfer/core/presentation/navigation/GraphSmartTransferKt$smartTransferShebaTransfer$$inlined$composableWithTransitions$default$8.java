/*
 * Returns ComposableWithTransitionsKt.defaultPopExitTransition() as the ExitTransition for a
 * navigation scope; a null scope is rejected first, and failures leave unchecked, unwrapped to
 * their cause when one is set.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class GraphSmartTransferKt$smartTransferShebaTransfer$$inlined$composableWithTransitions$default$8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Field-free, so this single instance can be shared across callers.
     */
    public static final GraphSmartTransferKt$smartTransferShebaTransfer$$inlined$composableWithTransitions$default$8 INSTANCE = new GraphSmartTransferKt$smartTransferShebaTransfer$$inlined$composableWithTransitions$default$8();

    public GraphSmartTransferKt$smartTransferShebaTransfer$$inlined$composableWithTransitions$default$8() {
    }

    /**
     * Nothing but the null check touches the scope.
     */
    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Rejects null before any transition work is done.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                // Example: E carrying cause C surfaces as C; E with a null cause surfaces as E.
                if (cause == null) {
                    throw invokeError;
                }
                throw cause;
            }
        } catch (Throwable failure) {
            // The same throwable escapes, no wrapper added.
            throw rethrowUnchecked(failure);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The return type only lets callers write throw; this line always throws.
        throw (T) thrown;
    }
}
