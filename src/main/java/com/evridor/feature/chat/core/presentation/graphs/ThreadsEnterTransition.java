/*
 * Supplies the enter transition of the threads list route as a stateless singleton Function1,
 * invoked when navigation brings that destination in. It ignores the scope and returns the shared
 * default enter transition.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class ThreadsEnterTransition
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {

    public static final ThreadsEnterTransition INSTANCE = new ThreadsEnterTransition();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // When the thrown error carries a cause, the cause is propagated in its place, so
                // one level of wrapping is removed.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Casting to the generic type hides checked exceptions from the compiler, so the original
     * throwable propagates unchanged instead of being wrapped in a RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
