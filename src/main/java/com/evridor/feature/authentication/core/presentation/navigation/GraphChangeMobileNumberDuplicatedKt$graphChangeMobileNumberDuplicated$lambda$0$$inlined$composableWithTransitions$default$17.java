package com.evridor.feature.authentication.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$17 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * No fields, so one shared instance is enough.
     */
    public static final GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$17 INSTANCE = new GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$17();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Uses the cached transition factory method, resolving it on first use.
                Object cached = ReflectionHelper.cachedMethod(-554105263);
                // Uses the same cache key and method name as the $1 and $9 classes, so they must
                // stay in step. The call passes no receiver and no arguments, and the result is
                // cast to bmg.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionHelper.resolveMethod(TextUtils.getOffsetAfter("", 0), (char) (ViewConfiguration.getScrollBarSize() >> 8),
                        5 - Color.green(0), -2140510482, false, "L", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Rethrows the cause rather than the invoke wrapper, and falls back to the caught
                // throwable when no cause exists.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // This throw is never reached, because rethrow$ always throws first.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets checked exceptions escape without being declared.
        throw (T) thrown;
    }
}
