/*
 * Returns the pop-enter transition, the animation used when a destination comes back into view as
 * the back stack is popped, taken from ComposableWithTransitionsKt.defaultPopEnterTransition. The
 * class has no fields besides INSTANCE, so one shared object serves all uses. Exceptions are
 * unwrapped to their cause when present and rethrown as they are.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$11 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$11 INSTANCE = new GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$11();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Throws on a null scope; the scope is only checked and never read afterwards.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // For example, a wrapper exception whose cause is an IllegalStateException reaches
                // the caller as that IllegalStateException; a throwable with no cause is rethrown
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Anything thrown above, including the unwrapped cause, passes through rethrow$ and
            // keeps its own type.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast is erased at run time and T is inferred as RuntimeException, so checked
     * throwables escape invoke without a throws clause, and this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
