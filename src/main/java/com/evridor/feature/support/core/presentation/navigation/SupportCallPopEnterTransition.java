package com.evridor.feature.support.core.presentation.navigation;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless pop-enter transition, used when SupportCall reappears after the screen above it is
 * popped. It is shared as one INSTANCE.
 */
public final class SupportCallPopEnterTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final SupportCallPopEnterTransition INSTANCE = new SupportCallPopEnterTransition();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // Resolves the transition through the cached reflective lookup
                Object cached = ReflectionCache.O(-554074511);
                // Uses the cached Method when one exists, otherwise resolves it. The Method is
                // invoked with a null receiver and no arguments, so it must be static.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.O(TextUtils.indexOf("", '0') + 1, (char) KeyEvent.normalizeMetaState(0),
                        5 - View.resolveSizeAndState(0, 0, 0), -2140528946, false, "l", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Unwraps the reflective wrapper so callers see the target's own exception. A
                // throwable without a cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            // The return type only lets this line compile as a throw. The call never returns
            // normally.
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
