/*
 * Maps a navigation transition scope to ComposableWithTransitionsKt.defaultPopExitTransition(),
 * checking the scope for null first; any error, from the check or the call, leaves unchecked, with
 * the call's errors first replaced by their cause when one exists.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Shared instance; the class holds nothing, so one object fits all callers.
     */
    public static final GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$8 INSTANCE = new GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$8();

    public GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$8() {
    }

    /**
     * Same ExitTransition source on every call, whatever entries the scope holds.
     */
    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable invokeError) {
                // Example: E with cause C is rethrown as C; E with no cause is rethrown as E.
                Throwable cause = invokeError.getCause();
                if (cause == null) {
                    throw invokeError;
                }
                throw cause;
            }
        } catch (Throwable failure) {
            // Rethrows the throwable itself, with no wrapping exception.
            throw rethrowUnchecked(failure);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The method only throws; its RuntimeException result is never produced.
        throw (T) thrown;
    }
}
