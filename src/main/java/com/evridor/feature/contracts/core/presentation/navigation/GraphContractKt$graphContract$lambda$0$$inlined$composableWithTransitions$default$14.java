/*
 * Produces an exit transition for a destination through a stateless singleton: invoke requires a
 * non-null scope and returns ComposableWithTransitionsKt.defaultExitTransition(), rethrowing any
 * failure unchecked.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$14 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$14 INSTANCE = new GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$14();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // The scope is checked but never read, so every pair of back-stack entries gets the
            // same kind of result; null fails before unwrapping.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable th) {
                // The direct cause, if any, is thrown in place of its wrapper, e.g.
                // RuntimeException(IOException) becomes the IOException.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Never returns normally; casting to T hides checked exceptions from the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
