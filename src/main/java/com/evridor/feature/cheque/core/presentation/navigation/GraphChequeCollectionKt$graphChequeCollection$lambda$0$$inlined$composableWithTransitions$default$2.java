/*
 * Exit transition for the agreement destination, the graph's start, passed as the second
 * transition object in its composable call. invoke returns defaultExitTransition and needs no
 * state, so INSTANCE is shared.
 */
package com.evridor.feature.cheque.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$2
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$2();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // Throws on a null scope before the helper is called.
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // When the helper's failure has a cause, that cause is what propagates; otherwise
                // the original throwable does.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Generic erasure turns this cast into a plain rethrow, letting checked throwables escape
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
