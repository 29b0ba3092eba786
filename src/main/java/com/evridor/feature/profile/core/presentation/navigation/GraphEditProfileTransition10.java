/*
 * Supplies the signature-redirect destination's exit transition by returning the shared default
 * exit transition, through a single stateless INSTANCE, with any failure from that call
 * propagating either as its cause or unchanged.
 */
package com.evridor.feature.profile.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphEditProfileTransition10 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One shared, stateless object is enough, since invoke reads nothing from the instance.
     */
    public static final GraphEditProfileTransition10 INSTANCE = new GraphEditProfileTransition10();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Only the null check touches the scope, so every transition gets the same default.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            // The transition factory is looked up reflectively; invocation failures are unwrapped to their cause.
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // A thrown wrapper with a cause, for example one wrapping an
                // IllegalArgumentException, surfaces as that IllegalArgumentException; one with no
                // cause is rethrown itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the Throwable without wrapping it, even when it is checked,
            // because its generic cast is erased.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
