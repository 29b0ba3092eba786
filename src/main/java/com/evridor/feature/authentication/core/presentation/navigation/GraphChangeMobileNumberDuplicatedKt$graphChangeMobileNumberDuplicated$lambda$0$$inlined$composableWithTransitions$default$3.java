package com.evridor.feature.authentication.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Stateless, so the single instance is reused.
     */
    public static final GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Uses the cached transition factory method, resolving it on first use.
                Object cached = ReflectionHelper.cachedMethod(-554074511);
                // This shares its cache key and name with the $7 class only. The resolve arguments
                // are evaluated only when the cache is empty, and the static, no-argument call
                // must return a bmg.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionHelper.resolveMethod(-1 - TextUtils.lastIndexOf("", '0'), (char) (android.os.Process.myTid() >> 22),
                        5 - Color.red(0), -2140528946, false, "l", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Surfaces the factory's own exception instead of the reflection wrapper, and a
                // throwable with no cause is rethrown as-is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // The throw never runs, because rethrow$ throws first.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so checked exceptions pass through undeclared.
        throw (T) thrown;
    }
}
