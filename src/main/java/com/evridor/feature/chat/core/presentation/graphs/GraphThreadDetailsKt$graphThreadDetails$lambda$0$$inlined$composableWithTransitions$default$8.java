package com.evridor.feature.chat.core.presentation.graphs;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$8 INSTANCE = new GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$8();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Uses the cached target method, resolving it on first use.
                Object cached = ReflectionCache.get(-554108146);
                // Lookup arguments run only on a cache miss. The receiver is null, so the target
                // must be static, take no parameters and return a bme.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(ViewConfiguration.getTouchSlop() >> 8, (char) (KeyEvent.getMaxKeyCode() >> 16), 5 - (ViewConfiguration.getTouchSlop() >> 8), -2140431439, false, "I", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Unwrapping surfaces the invoked method's own exception rather than its
                // reflective wrapper.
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
     * The unchecked cast is erased at runtime, so the original throwable propagates unchanged and
     * nothing is returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
