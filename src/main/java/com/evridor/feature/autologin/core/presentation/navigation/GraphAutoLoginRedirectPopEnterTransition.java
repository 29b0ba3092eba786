package com.evridor.feature.autologin.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

/**
 * Supplies the pop-enter transition for the redirect destination. The transition comes from a
 * static, no-argument method looked up through ReflectionBridge.
 */
public final class GraphAutoLoginRedirectPopEnterTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphAutoLoginRedirectPopEnterTransition INSTANCE = new GraphAutoLoginRedirectPopEnterTransition();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            Class[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            try {
                // The cached lookup is tried first, and getOrCache runs only when resolve returns
                // null.
                Object method = ReflectionCache.resolve(-554074511);
                if (method == null) {
                    method = ReflectionCache.getOrCache(TextUtils.indexOf("", "", 0, 0), (char) View.combineMeasuredStates(0, 0), (android.os.Process.myPid() >> 22) + 5, -2140528946, false, "l", clsArr);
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
