package com.evridor.feature.transactionsreport.core.presentation.navigation;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

/**
 * Exit transition kept as one shared instance, paired with transition 19 through cache key
 * -554074511.
 */
public final class GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$7();

    @Override
    // shared.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> navBackStackEntryAnimatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(navBackStackEntryAnimatedContentTransitionScope, "");
            try {
                // Use the cached method if present, otherwise resolve it, then call it statically.
                Object objLookup = MethodLookup.cached(-554074511);
                // A cache miss resolves the method with -2140528946 and "l". The static call takes
                // no arguments, so a null array is allowed.
                return (ExitTransition) ((Method) (objLookup == null ? MethodLookup.lookup(ViewConfiguration.getMaximumFlingVelocity() >> 16, (char) Drawable.resolveOpacity(0, 0), 4 - TextUtils.lastIndexOf("", '0', 0), -2140528946, false, "l", new Class[0]) : objLookup)).invoke(null, null);
            } catch (Throwable e) {
                // InvocationTargetException carries the target's exception as its cause. Throwing
                // that keeps the original type for callers.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static final <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so it never throws ClassCastException, and the method never returns.
        throw (T) thrown;
    }
}
