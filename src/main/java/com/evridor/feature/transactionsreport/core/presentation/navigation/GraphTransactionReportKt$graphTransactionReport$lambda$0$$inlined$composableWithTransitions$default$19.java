package com.evridor.feature.transactionsreport.core.presentation.navigation;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

/**
 * Exit transition kept as one shared instance. The reflective result must be an ExitTransition, or
 * the cast fails with ClassCastException.
 */
public final class GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$19 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$19 INSTANCE = new GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$19();

    @Override
    // shared.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> navBackStackEntryAnimatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(navBackStackEntryAnimatedContentTransitionScope, "");
            try {
                // Use the cached method if present, otherwise resolve it, then call it statically.
                Object objLookup = MethodLookup.cached(-554074511);
                // Shares cache key -554074511 and lookup arguments -2140528946 and "l" with
                // transition 7. The null argument array counts as an empty one for a no-argument
                // method.
                return (ExitTransition) ((Method) (objLookup == null ? MethodLookup.lookup(ViewConfiguration.getLongPressTimeout() >> 16, (char) KeyEvent.normalizeMetaState(0), android.os.Process.getGidForName("") + 6, -2140528946, false, "l", new Class[0]) : objLookup)).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves invoke unchanged and undeclared.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static final <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
