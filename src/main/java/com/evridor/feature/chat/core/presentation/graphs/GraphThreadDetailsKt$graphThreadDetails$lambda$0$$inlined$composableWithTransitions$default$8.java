/*
 * Supplies the pop-exit animation for a navigation destination, returning
 * ComposableWithTransitionsKt.defaultPopExitTransition() from a single stateless instance after a
 * non-null check on its scope.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * The class is stateless, so all callers share this one instance.
     */
    public static final GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$8 INSTANCE = new GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$8();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // A thrown exception is replaced by its cause when one exists, so only one
                // wrapping layer is ever removed.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Control reaches here for the null-check failure and for whatever the inner catch
            // threw, and sneakyThrow passes the exception on with its original type.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
