package com.evridor.feature.autologin.core.presentation.navigation;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

/**
 * Supplies the enter transition for the redirect destination. The transition comes from a static,
 * no-argument method looked up through ReflectionBridge.
 */
public final class GraphAutoLoginRedirectEnterTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphAutoLoginRedirectEnterTransition INSTANCE = new GraphAutoLoginRedirectEnterTransition();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            Class[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            try {
                // The cached lookup is tried first, and getOrCache runs only when resolve returns
                // null.
                Object method = ReflectionCache.resolve(-554105263);
                if (method == null) {
                    method = ReflectionCache.getOrCache(Color.argb(0, 0, 0, 0), (char) (android.os.Process.getGidForName("") + 1), (ViewConfiguration.getPressedStateDuration() >> 16) + 5, -2140510482, false, "L", clsArr);
                }
                // A null receiver requires the target to be static, and the empty arrays mean it
                // takes no arguments.
                return (EnterTransition) ((Method) method).invoke(null, objArr);
            } catch (Throwable e) {
                // Rethrow the invoked method's own exception rather than the reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unwrapped and undeclared. The RuntimeException return
            // type only lets the call follow throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable propagates unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
