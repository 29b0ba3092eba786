package com.evridor.feature.profile.core.presentation.navigation;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

/**
 * Enter transition for the edit-profile destination. It is stateless, so the single INSTANCE is
 * registered directly.
 */
public final class GraphEditProfileTransition1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphEditProfileTransition1 INSTANCE = new GraphEditProfileTransition1();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            // The transition factory is looked up reflectively; invocation failures are unwrapped to their cause.
            try {
                // The cache is checked first, so the reflective resolve runs only on a miss.
                // GraphEditProfileTransition5 and 9 use the same key and resolve arguments.
                Object cached = MethodLookup.cached(-554105263);
                // The target is static and takes no arguments: the receiver is null and the null
                // argument array counts as empty.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(Gravity.getAbsoluteGravity(0, 0), (char) View.resolveSizeAndState(0, 0, 0),
                        TextUtils.lastIndexOf("", '0') + 6, -2140510482, false, "L", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps whatever the factory threw. Rethrowing the cause lets callers
                // see the factory's own exception.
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
     * The type parameter is inferred as unchecked, so any Throwable, checked or not, propagates
     * without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
