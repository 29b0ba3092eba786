/*
 * Supplies the enter transition for the transfer destination home composable as a stateless
 * singleton. invoke checks that the transition scope is non-null and returns the shared default
 * enter transition from ComposableWithTransitionsKt, letting any throwable pass through unchanged.
 */
package com.evridor.feature.transferdestination.common.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphTransferDestinationKt$graphTransferDestination$lambda$0$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * One shared instance is enough because invoke keeps no state and uses the scope only for the
     * null check.
     */
    public static final GraphTransferDestinationKt$graphTransferDestination$lambda$0$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphTransferDestinationKt$graphTransferDestination$lambda$0$$inlined$composableWithTransitions$default$1();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transitionScope) {
        try {
            // Fails on a null scope before any transition is built.
            Intrinsics.checkNotNullParameter(transitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Throws the given throwable unchecked; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
