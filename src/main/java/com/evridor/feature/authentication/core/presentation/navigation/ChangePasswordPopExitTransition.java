package com.evridor.feature.authentication.core.presentation.navigation;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless, and shared through INSTANCE. It yields the bme used when this screen leaves on a pop,
 * via a reflective static method.
 */
public final class ChangePasswordPopExitTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final ChangePasswordPopExitTransition INSTANCE = new ChangePasswordPopExitTransition();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The transition factory is resolved reflectively and cached by its id
                Object cached = MethodLookup.getCached(-554108146);
                // A null receiver and null arguments mean a static method with no parameters.
                // Other result types fail the cast.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(TextUtils.getOffsetAfter("", 0), (char) TextUtils.indexOf("", "", 0),
                        5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -2140431439, false, "I", new Class[0])
                        : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Rethrow the underlying failure rather than the reflection wrapper
                Throwable cause = e.getCause();
                // Unwraps any cause, so a wrapped failure surfaces as its cause. Without a cause,
                // e itself is rethrown.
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
