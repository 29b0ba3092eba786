/*
 * Yields ComposableWithTransitionsKt.defaultExitTransition() as an exit transition from a single
 * stateless INSTANCE, rejecting a null receiver and rethrowing failures without declaring them.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$18 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$18 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$18();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $receiver) {
        try {
            // The receiver is only null-checked and otherwise unused; a failure here goes straight
            // to the outer catch without cause unwrapping.
            Intrinsics.checkNotNullParameter($receiver, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // An error thrown by the transition call is unwrapped by exactly one level: its
                // cause, if present, is thrown in its place, otherwise the error itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            // The outer catch sees both the null-check error and the unwrapped call error, and
            // sneakyThrow rethrows either as is, checked or unchecked.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
