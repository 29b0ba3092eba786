/*
 * Supplies the pop-enter animation for the block-list destination. It is a stateless singleton
 * function that rejects a null transition scope and returns the core module's default pop-enter
 * transition, rethrowing any failure unchecked.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class BlockListEnterTransition3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * The graph builder passes this shared instance to composable() as the pop-enter callback.
     */
    public static final BlockListEnterTransition3 INSTANCE = new BlockListEnterTransition3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$null) {
        try {
            // Apart from this null check the scope is unused, so the same transition is returned
            // whichever entries are animating.
            Intrinsics.checkNotNullParameter($this$null, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // If the failure wraps another throwable, the inner one is thrown, so callers see
                // the underlying error rather than its wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // Routes the throwable through rethrow so checked exceptions can leave invoke without
            // a throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to the inferred type T lets any Throwable be thrown without a declaration. It never
     * returns; the RuntimeException return type only makes throw rethrow(...) compile.
     */
    private static final <T extends Throwable> RuntimeException rethrow(Throwable $this$rethrow) throws T {
        throw (T) $this$rethrow;
    }
}
