/*
 * Returns ComposableWithTransitionsKt.defaultExitTransition() as the exit transition for a
 * destination. The scope is only checked for null. A single stateless instance is reused, and any
 * failure is unwrapped once to its cause before being rethrown unchecked.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSayyahAccountKt$graphSayyahAccount$lambda$0$$inlined$composableWithTransitions$default$26 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Keeps no state, so every caller can share this instance.
     */
    public static final GraphSayyahAccountKt$graphSayyahAccount$lambda$0$$inlined$composableWithTransitions$default$26 INSTANCE = new GraphSayyahAccountKt$graphSayyahAccount$lambda$0$$inlined$composableWithTransitions$default$26();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope throws here. Because this check sits only in the outer try, its
            // exception is not unwrapped.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable th) {
                // The cause, when present, is thrown in place of the exception that carried it.
                // Without a cause, the original is rethrown.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // Passes checked and unchecked throwables alike out of invoke.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Uses an erased, unchecked cast, so the throwable leaves as given. The method never
        // returns normally.
        throw (T) thrown;
    }
}
