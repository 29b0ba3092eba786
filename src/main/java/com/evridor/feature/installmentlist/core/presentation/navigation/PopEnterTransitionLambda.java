package com.evridor.feature.installmentlist.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

/**
 * Transition used when returning to the installment list destination after a pop.
 */
public final class PopEnterTransitionLambda implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final PopEnterTransitionLambda INSTANCE = new PopEnterTransitionLambda();

    public PopEnterTransitionLambda() {
    }


    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // The scope is checked before any reflective lookup runs.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Resolves the transition factory reflectively, reusing a cached Method when present.
                Object cached = ReflectionHelper.cachedMethod(-554074511);
                // The target is static and takes no arguments, so both the receiver and the
                // argument array are null.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionHelper.loadMethod(Color.red(0), (char) View.getDefaultSize(0, 0), TextUtils.getOffsetAfter("", 0) + 5,
                        -2140528946, false, "l", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps the factory's own exception; rethrowing the cause surfaces the
                // original error, and an exception without a cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // The throwable passes through unwrapped; the throw statement only ends control flow,
            // since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
