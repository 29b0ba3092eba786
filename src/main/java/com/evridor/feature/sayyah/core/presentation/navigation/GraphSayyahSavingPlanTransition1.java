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
 * Holds no state, so one shared INSTANCE returns the enter transition for this destination on
 * every call.
 */
public final class GraphSayyahSavingPlanTransition1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSayyahSavingPlanTransition1 INSTANCE = new GraphSayyahSavingPlanTransition1();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$composable) {
        try {
            // A null scope is rejected before any lookup happens.
            Intrinsics.checkNotNullParameter($this$composable, "");
            try {
                // The transition factory is looked up reflectively and cached.
                Object resolved = MethodCache.get(-554105263);
                // Null means this key has not been cached yet, so the method is resolved here.
                if (resolved == null) {
                    resolved = MethodCache.resolve(TextUtils.getOffsetBefore("", 0), (char) Color.green(0), 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -2140510482, false, "L", new Class[0]);
                }
                // Invoked statically with no arguments. A result that is not an EnterTransition
                // throws ClassCastException.
                return (EnterTransition) ((Method) resolved).invoke(null, null);
            } catch (Throwable e) {
                // Unwraps one level, so the invoked method's exception replaces the reflection
                // wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Lets checked throwables leave invoke, which declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
