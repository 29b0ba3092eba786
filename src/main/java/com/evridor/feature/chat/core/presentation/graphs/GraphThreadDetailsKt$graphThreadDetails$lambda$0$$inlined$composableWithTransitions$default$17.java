/*
 * Gives a navigation destination its enter transition by returning
 * ComposableWithTransitionsKt.defaultEnterTransition() after a null check on the scope. The scope
 * does not influence the result.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodResolver;
import androidx.navigation.NavBackStackEntry;

public final class GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$17 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * No state is kept, so this single instance is reused by all callers.
     */
    public static final GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$17 INSTANCE = new GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$17();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable th) {
                // The thrown object's cause is thrown when present, so the wrapper never reaches
                // the caller; with no cause, the object itself is thrown.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // Because rethrow always throws, this throw never completes; it only ends the path for
            // the compiler.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
