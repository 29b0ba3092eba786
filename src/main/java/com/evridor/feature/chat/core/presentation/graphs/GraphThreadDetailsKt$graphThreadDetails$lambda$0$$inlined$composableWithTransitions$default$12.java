/*
 * Returns the pop exit transition, ComposableWithTransitionsKt.defaultPopExitTransition(), for a
 * navigation destination after rejecting a null scope. The scope has no other effect on the
 * result.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodResolver;
import androidx.navigation.NavBackStackEntry;

public final class GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$12 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One instance serves every caller, because the class has no fields.
     */
    public static final GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$12 INSTANCE = new GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$12();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable th) {
                // A throwable with a cause is swapped for that cause before it leaves; the outer
                // catch then passes either one on unchanged.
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
        // T is inferred as RuntimeException where this is called, so checked throwables reach the
        // caller without invoke declaring them.
        throw (T) thrown;
    }
}
