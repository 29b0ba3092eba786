package com.evridor.feature.authentication.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shares its cache key and lookup id with the default$5 and default$9 classes, so all three
 * resolve the same method.
 */
public final class GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$1();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$null) {
        try {
            Intrinsics.checkNotNullParameter($this$null, "");
            try {
                // The transition factory is resolved reflectively; a cached method is used when present.
                Object cached = ReflectionCache.cachedMethod(-554105263);
                // A cached value that is not a Method fails the cast with ClassCastException
                // rather than falling back to lookup.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.findMethod(View.combineMeasuredStates(0, 0), (char) (-1 - TextUtils.indexOf("", '0', 0)), 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -2140510482, false, "L", new Class[0])
                        : cached)).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Declared to return RuntimeException only so callers can write throw; control never reaches a
     * return.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
