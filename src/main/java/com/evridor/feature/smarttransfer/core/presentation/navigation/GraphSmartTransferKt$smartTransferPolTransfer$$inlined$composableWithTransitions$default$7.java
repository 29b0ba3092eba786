/*
 * Delegates to ComposableWithTransitionsKt.defaultPopEnterTransition() to give the EnterTransition
 * for a navigation scope; invoke null-checks the scope, unwraps a failing call's cause and
 * rethrows unchecked.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Shared instance, reusable because the class keeps no state.
     */
    public static final GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$7();

    public GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$7() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        // Covers both the null check and the inner handler, so every failure leaves through
        // rethrowUnchecked.
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Any throwable from here, checked or not, is caught below.
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                // With no cause there is nothing to unwrap, so the original is thrown.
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
        // The cast is erased at runtime; the caught object is thrown unchanged.
        throw (T) thrown;
    }
}
