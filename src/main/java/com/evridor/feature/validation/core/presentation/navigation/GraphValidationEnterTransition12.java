package com.evridor.feature.validation.core.presentation.navigation;

import android.os.Process;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A stateless singleton whose result comes from a static, no-argument method resolved through
 * MethodLocator.
 */
public final class GraphValidationEnterTransition12 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphValidationEnterTransition12 INSTANCE = new GraphValidationEnterTransition12();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Runs before any lookup, so whatever it throws ends the call first.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // A cached Method skips findMethod entirely, and only a null cache result triggers
                // the lookup.
                Object findMethod = ReflectionCache.getCachedMethod(-554108146);
                // A null receiver and a null argument array make this a static call with no
                // arguments, and a non-bme result fails at the cast.
                return (EnterTransition) ((Method) (findMethod == null ? ReflectionCache.findMethod(ViewConfiguration.getKeyRepeatTimeout() >> 16, (char) (Process.myTid() >> 22), 5 - (ViewConfiguration.getTapTimeout() >> 16), -2140431439, false, "I", new Class[0]) : findMethod)).invoke(null, null);
            } catch (Throwable e) {
                // Any throwable with a cause is replaced by that cause, not only failures raised
                // inside the invoked method.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
