/*
 * Yields ComposableWithTransitionsKt.defaultEnterTransition() as the EnterTransition for a
 * navigation scope, after rejecting a null scope, and lets failures out unchecked, a wrapped
 * failure being replaced by its cause.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Shared instance; no per-instance state exists.
     */
    public static final GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$1();

    public GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$1() {
    }

    /**
     * The scope is only checked, never read, so every call yields the default enter transition.
     */
    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Fails at once on a null scope, ahead of the transition call.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                // Only one level is unwrapped: a cause that itself has a cause is thrown whole.
                if (cause == null) {
                    throw invokeError;
                }
                throw cause;
            }
        } catch (Throwable failure) {
            // Passes the throwable out without a wrapper or a throws clause.
            throw rethrowUnchecked(failure);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
