/*
 * Supplies the enter transition for the edit job and education destination as a stateless
 * singleton Function1. invoke checks that its scope argument is non-null and returns
 * ComposableWithTransitionsKt.defaultEnterTransition(). On any failure it rethrows the underlying
 * cause if there is one, and the original throwable otherwise, without declaring checked
 * exceptions.
 */
package com.evridor.feature.profile.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphJobAndEducationKt$graphJobAndEducation$lambda$0$$inlined$composableWithTransitions$default$1
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Shared instance that GraphJobAndEducationKt passes as the enter transition when it registers
     * the destination.
     */
    public static final GraphJobAndEducationKt$graphJobAndEducation$lambda$0$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphJobAndEducationKt$graphJobAndEducation$lambda$0$$inlined$composableWithTransitions$default$1();

    /**
     * The scope argument is only null-checked. The result does not depend on the current or target
     * back stack entry.
     */
    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            // Resolves the transition through a reflectively looked-up method, unwrapping invocation errors
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // When the throwable wraps another, the wrapped one is rethrown, so callers see
                // the root error rather than its wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Passes every caught throwable, including checked ones, through sneakyThrow, so
            // invoke can throw it without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter is unchecked and is erased at run time, so any Throwable
     * escapes as-is. The method never returns normally; the RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
