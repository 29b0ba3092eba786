package com.evridor.feature.contracts.core.presentation.navigation;

import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless shared instance; resolves key -554074511 with "l", as other classes in this package
 * do.
 */
public final class GraphContractKt$contractDigitalCommissionFlow$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {

    public static final GraphContractKt$contractDigitalCommissionFlow$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphContractKt$contractDigitalCommissionFlow$$inlined$composableWithTransitions$default$3();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // Use the cached target method, resolving it on first use.
                Object cached = ReflectionCache.lookup(-554074511);
                // makeMeasureSpec(0, 0) is 0, giving 0 and 5; an empty name makes
                // keyCodeFromString return KEYCODE_UNKNOWN, which is 0.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(View.MeasureSpec.makeMeasureSpec(0, 0), (char) KeyEvent.keyCodeFromString(""),
                        5 - View.MeasureSpec.makeMeasureSpec(0, 0), -2140528946, false, "l", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Unwraps so callers see the exception the target threw, not the reflective
                // wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
