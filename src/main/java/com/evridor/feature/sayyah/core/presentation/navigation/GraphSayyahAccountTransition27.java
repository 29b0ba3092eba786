/*
 * Returns the pop-enter transition for a navigation destination as a stateless singleton function:
 * each call null-checks the scope and delegates to the shared helper's default pop-enter
 * transition, ignoring the scope otherwise.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.MethodCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSayyahAccountTransition27 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSayyahAccountTransition27 INSTANCE = new GraphSayyahAccountTransition27();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$composable) {
        try {
            // A null scope throws here and the outer catch passes it on unchanged.
            Intrinsics.checkNotNullParameter($this$composable, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // A wrapped failure is replaced by its cause, so callers see the underlying
                // throwable.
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
        // T is erased, so this cast is a no-op and any throwable, checked or not, escapes
        // unchanged.
        throw (T) thrown;
    }
}
