/*
 * Returns ComposableWithTransitionsKt.defaultPopExitTransition() as the pop-exit transition after
 * a null check on the scope. The instance is stateless and shared. Any failure from the call is
 * rethrown as its cause when it has one, and is never declared as checked.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSayyahAccountKt$graphSayyahAccount$lambda$0$$inlined$composableWithTransitions$default$20 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One stateless instance; reuse across calls is harmless.
     */
    public static final GraphSayyahAccountKt$graphSayyahAccount$lambda$0$$inlined$composableWithTransitions$default$20 INSTANCE = new GraphSayyahAccountKt$graphSayyahAccount$lambda$0$$inlined$composableWithTransitions$default$20();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // The only use of the scope. A null value fails here and reaches the caller unchanged
            // through the outer handler.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable th) {
                // When the caught throwable has a cause, the caller sees only that cause. A
                // cause-less throwable is rethrown as caught.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // Passes any throwable on, checked or not, despite invoke declaring none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws its argument unchanged via an erased cast, so it never returns. The return type
        // exists only for the caller's throw.
        throw (T) thrown;
    }
}
