/*
 * Stateless singleton function giving the pop-enter transition for a navigation destination;
 * invoke null-checks the scope, then returns the shared navigation helper's default pop-enter
 * transition.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.MethodCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSayyahAccountTransition3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSayyahAccountTransition3 INSTANCE = new GraphSayyahAccountTransition3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$composable) {
        try {
            // Throws on a null scope; that exception reaches the outer catch and is rethrown as
            // is.
            Intrinsics.checkNotNullParameter($this$composable, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // Only a failure carrying a cause is unwrapped, one level deep; one without a
                // cause is rethrown itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables leave without a throws clause on invoke.
        throw (T) thrown;
    }
}
