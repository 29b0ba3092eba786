/*
 * Supplies the user-photo destination's enter transition by returning the shared default enter
 * transition, through one stateless INSTANCE, with any failure from that call propagating as its
 * cause or unchanged.
 */
package com.evridor.feature.profile.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphEditProfileTransition5 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Stateless, so the graph can pass this one object for every navigation to user photo.
     */
    public static final GraphEditProfileTransition5 INSTANCE = new GraphEditProfileTransition5();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // The scope is checked for null and otherwise ignored, so the transition never varies
            // with the entries involved.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            // The transition factory is looked up reflectively; invocation failures are unwrapped to their cause.
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // A wrapper whose cause is, say, an IllegalArgumentException surfaces as that
                // IllegalArgumentException; an exception with no cause is rethrown unchanged.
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
        // Because T is erased, this rethrows the original Throwable, even a checked one, without
        // declaring or wrapping it.
        throw (T) thrown;
    }
}
