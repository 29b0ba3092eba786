package com.evridor.feature.authentication.core.presentation.navigation;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless, and shared through INSTANCE. Each call returns a static method's result, cast to bme.
 * LogoutExitTransition reads the same lookup id.
 */
public final class ChangePasswordExitTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final ChangePasswordExitTransition INSTANCE = new ChangePasswordExitTransition();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The transition factory is resolved reflectively and cached by its id
                Object cached = MethodLookup.getCached(-554102380);
                // With a null receiver the method must be static. With null arguments it takes
                // none.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(MotionEvent.axisFromString("") + 1, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                        5 - (ViewConfiguration.getWindowTouchSlop() >> 8), -2140507861, false, "O", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Rethrow the underlying failure rather than the reflection wrapper
                Throwable cause = e.getCause();
                // Any caught throwable that has a cause is replaced by that cause, not only
                // reflection wrappers.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
