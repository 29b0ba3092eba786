/*
 * Supplies the user-photo destination's exit transition by returning the shared default exit
 * transition, through one stateless INSTANCE, with any failure from that call propagating as its
 * cause or unchanged.
 */
package com.evridor.feature.profile.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphEditProfileTransition6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One shared instance suffices because invoke keeps no state.
     */
    public static final GraphEditProfileTransition6 INSTANCE = new GraphEditProfileTransition6();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Only this null check uses the scope, so the same default exit applies to every
            // transition out of user photo.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            // The transition factory is looked up reflectively; invocation failures are unwrapped to their cause.
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // A thrown exception whose cause is, for example, an IllegalStateException is
                // replaced by that cause; one whose getCause is null propagates itself.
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

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to an erased T rethrows the caught Throwable as it is, checked or
        // not; the declared return value is never produced.
        throw (T) thrown;
    }
}
