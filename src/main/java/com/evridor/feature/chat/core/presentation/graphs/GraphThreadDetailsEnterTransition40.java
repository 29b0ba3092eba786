package com.evridor.feature.chat.core.presentation.graphs;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.navigation.NavBackStackEntry;

/**
 * One stateless instance serves every call.
 */
public final class GraphThreadDetailsEnterTransition40 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphThreadDetailsEnterTransition40 INSTANCE = new GraphThreadDetailsEnterTransition40();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Resolve the transition factory method reflectively and call it
                Object find = ReflectionCache.find(-554108146);
                if (find == null) {
                    // Only a null result falls through to the longer lookup.
                    find = ReflectionCache.find(ViewConfiguration.getKeyRepeatTimeout() >> 16, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 5 - TextUtils.getOffsetAfter("", 0), -2140431439, false, "I", new Class[0]);
                }
                // A static parameterless target is required; a result that is not an
                // EnterTransition throws ClassCastException.
                return (EnterTransition) ((Method) find).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                // Wrapped reflective failures are replaced by their cause.
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            // Checked throwables escape here without a throws clause.
            throw rethrow(th2);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
