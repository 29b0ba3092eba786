/*
 * Supplies the exit transition for the developer tools destination as a stateless singleton, the
 * counterpart of the enter-transition class used beside it. invoke rejects a null scope and
 * returns ComposableWithTransitionsKt.defaultExitTransition(), otherwise ignoring the scope. A
 * failure from that call is unwrapped one level to its cause, if it has one, before being
 * rethrown.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphDeveloperToolsKt$graphDeveloperTools$lambda$0$$inlined$composableWithTransitions$default$2
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphDeveloperToolsKt$graphDeveloperTools$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphDeveloperToolsKt$graphDeveloperTools$lambda$0$$inlined$composableWithTransitions$default$2();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transitionScope) {
        try {
            Intrinsics.checkNotNullParameter(transitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Casting to the inferred type T lets any Throwable, checked or not, be thrown without a
     * throws clause. The RuntimeException return type is never produced; it only lets callers
     * write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
