/*
 * Supplies the enter transition for the support-links destination as one shared, stateless
 * function object. invoke rejects a null scope and then returns the result of
 * defaultEnterTransition. A throwable from that call is replaced by its cause when it has one. The
 * outer handler then rethrows whatever it caught without wrapping it.
 */
package com.evridor.feature.supportlink.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.ViewConfiguration;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.fetch.ReflectionHelper;

public final class GraphSupportLinksKt$graphSupportLink$lambda$0$$inlined$composableWithTransitions$default$1
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSupportLinksKt$graphSupportLink$lambda$0$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphSupportLinksKt$graphSupportLink$lambda$0$$inlined$composableWithTransitions$default$1();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // A wrapped failure is replaced by its cause, so callers see the underlying
                // exception; one with no cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw is never reached, but it lets the
            // method end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable propagates with its own type
     * and call sites need no checked-exception declaration.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
