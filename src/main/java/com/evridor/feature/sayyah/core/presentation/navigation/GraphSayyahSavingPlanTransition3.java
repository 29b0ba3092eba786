package com.evridor.feature.sayyah.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.MethodCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so one INSTANCE is shared by every call for this destination's enter transition.
 */
public final class GraphSayyahSavingPlanTransition3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSayyahSavingPlanTransition3 INSTANCE = new GraphSayyahSavingPlanTransition3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$composable) {
        try {
            // Fails on a null scope before reaching the cache.
            Intrinsics.checkNotNullParameter($this$composable, "");
            try {
                // The transition factory is looked up reflectively and cached.
                Object resolved = MethodCache.get(-554074511);
                // Only a cache miss for this key triggers resolve.
                if (resolved == null) {
                    resolved = MethodCache.resolve(Color.argb(0, 0, 0, 0), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 5 - TextUtils.getOffsetAfter("", 0), -2140528946, false, "l", new Class[0]);
                }
                // A null receiver with no arguments makes this a static call. Any result other
                // than an EnterTransition throws ClassCastException.
                return (EnterTransition) ((Method) resolved).invoke(null, null);
            } catch (Throwable e) {
                // Throws the cause instead when one exists, so callers see the target's own
                // exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
