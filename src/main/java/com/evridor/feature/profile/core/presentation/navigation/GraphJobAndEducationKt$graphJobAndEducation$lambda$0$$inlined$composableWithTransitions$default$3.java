package com.evridor.feature.profile.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

/**
 * Pop-enter transition for the EditJobAndEducation destination. It keeps no state, so the shared
 * INSTANCE serves every pop back to it.
 */
public final class GraphJobAndEducationKt$graphJobAndEducation$lambda$0$$inlined$composableWithTransitions$default$3
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphJobAndEducationKt$graphJobAndEducation$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphJobAndEducationKt$graphJobAndEducation$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            // Resolves the transition through a reflectively looked-up method, unwrapping invocation errors
            try {
                // A cached Method is used when present; otherwise it is looked up. It is invoked
                // as a static method with no arguments, and its result is cast to EnterTransition.
                Object cached = MethodLookup.getCached(-554074511);
                return (EnterTransition) ((Method) (cached == null
                        ? MethodLookup.lookup(View.MeasureSpec.getSize(0), (char) TextUtils.indexOf("", ""),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5, -2140528946, false, "l", new Class[0])
                        : cached)).invoke(null, null);
            } catch (Throwable e) {
                // An invocation wrapper is unwrapped so the caller sees the method's own
                // exception. A throwable with no cause is rethrown unchanged.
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
     * Rethrows any Throwable, checked or not, without declaring it. The RuntimeException return
     * type exists only so callers can write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
