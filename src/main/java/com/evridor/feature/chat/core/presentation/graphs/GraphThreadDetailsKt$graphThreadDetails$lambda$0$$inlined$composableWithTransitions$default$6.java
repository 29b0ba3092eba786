package com.evridor.feature.chat.core.presentation.graphs;

import androidx.compose.animation.ExitTransition;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$6();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Uses the cached target method, resolving it on first use.
                Object cached = ReflectionCache.get(-554102380);
                // The result is cast to bme, not bmg, and any other type throws
                // ClassCastException. A null argument array is valid only for a target taking no
                // parameters.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(ViewConfiguration.getTapTimeout() >> 16, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 4 - TextUtils.indexOf("", '0'), -2140507861, false, "O", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Only one level is unwrapped, so a cause nested deeper stays wrapped.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through here without a throws clause on
            // invoke.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
