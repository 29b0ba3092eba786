package com.evridor.feature.profile.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

/**
 * Enter transition for the user-photo destination, registered through its shared INSTANCE.
 */
public final class GraphEditProfileTransition5 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphEditProfileTransition5 INSTANCE = new GraphEditProfileTransition5();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            // The transition factory is looked up reflectively; invocation failures are unwrapped to their cause.
            try {
                // Same cache key and resolve arguments as GraphEditProfileTransition1 and 9, so
                // these enter transitions resolve the same method. Resolving happens only if the
                // cache holds nothing.
                Object cached = MethodLookup.cached(-554105263);
                return (EnterTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(View.resolveSize(0, 0), (char) TextUtils.getOffsetBefore("", 0),
                        TextUtils.lastIndexOf("", '0') + 6, -2140510482, false, "L", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // The wrapped cause is rethrown when present, so the factory's exception is not
                // hidden behind the reflection wrapper.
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
     * Throws the given throwable as unchecked. The declared return type never completes normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
