/*
 * Supplies the edit-profile destination's enter transition by returning the shared default enter
 * transition, through one stateless INSTANCE, with any failure propagating either as its cause or
 * unchanged.
 */
package com.evridor.feature.profile.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphEditProfileTransition1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Holds no state, so this one object serves every navigation that uses it.
     */
    public static final GraphEditProfileTransition1 INSTANCE = new GraphEditProfileTransition1();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // The scope is only null-checked, so the result never depends on which entries are
            // transitioning.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            // The transition factory is looked up reflectively; invocation failures are unwrapped to their cause.
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // A thrown wrapper whose cause is, say, an IllegalStateException surfaces as that
                // IllegalStateException; an exception without a cause is rethrown as it is.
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
     * The cast to T is erased, so any Throwable, checked ones included, is rethrown as it is
     * without being declared; the RuntimeException return type only lets callers write throw, and
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
