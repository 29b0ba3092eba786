/*
 * Supplies the pop exit transition for a navigation destination. invoke null-checks the scope and
 * returns ComposableWithTransitionsKt.defaultPopExitTransition(). The scope's state never affects
 * the result.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodResolver;
import androidx.navigation.NavBackStackEntry;

public final class GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$8 INSTANCE = new GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$8();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // This runs before the inner try, so a null scope's exception skips the cause
            // unwrapping below.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable th) {
                // Only one level is unwrapped: a cause that itself has a cause is thrown as it is.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Relies on erasure: the cast does nothing at run time, so the throwable keeps its type
        // and stack trace.
        throw (T) thrown;
    }
}
