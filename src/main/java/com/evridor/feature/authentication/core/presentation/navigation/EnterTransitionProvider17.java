package com.evridor.feature.authentication.core.presentation.navigation;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

/**
 * Stateless singleton. It uses the same cache key and trailing resolve arguments as
 * EnterTransitionProvider1, so keep both in step.
 */
public final class EnterTransitionProvider17 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final EnterTransitionProvider17 INSTANCE = new EnterTransitionProvider17();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Resolves the transition factory reflectively, reusing a cached lookup when present.
                Object cached = ReflectionHelper.cachedMethod(-554105263);
                // A null receiver with no arguments requires a static, parameterless target. A
                // result that is not an EnterTransition fails the cast.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionHelper.resolveMethod(KeyEvent.getMaxKeyCode() >> 16, (char) View.MeasureSpec.getMode(0),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 5, -2140510482, false, "L", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // The target's own exception is unwrapped from the reflective wrapper. Failures
                // without a cause, such as lookup errors, propagate unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrowUndeclared(undeclared);
        }
    }

    /**
     * Any Throwable escapes unwrapped through this generic cast. The RuntimeException return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable exception) throws T {
        throw (T) exception;
    }
}
