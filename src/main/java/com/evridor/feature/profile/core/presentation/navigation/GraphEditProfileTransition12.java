/*
 * Supplies the signature-redirect destination's pop-exit transition by returning the shared
 * default pop-exit transition, through one stateless INSTANCE, with any failure propagating as its
 * cause or unchanged.
 */
package com.evridor.feature.profile.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphEditProfileTransition12 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * The graph passes this single instance; it keeps no state between calls.
     */
    public static final GraphEditProfileTransition12 INSTANCE = new GraphEditProfileTransition12();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // The scope argument is only null-checked, so the result is the same whichever entries
            // are animating.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            // The transition factory is looked up reflectively; invocation failures are unwrapped to their cause.
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // For a thrown exception whose cause is, say, an IllegalStateException, that cause
                // is thrown in its place; an exception with a null cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so a checked Throwable passes out undeclared and
     * unwrapped; the return type exists only so the caller can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
