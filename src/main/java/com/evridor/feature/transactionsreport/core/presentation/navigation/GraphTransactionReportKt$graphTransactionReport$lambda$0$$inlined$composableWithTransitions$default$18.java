/*
 * Supplies the exit animation used when a destination in the transactions report graph is covered
 * by a new one. As a stateless Function1 over the NavBackStackEntry transition scope, it returns
 * the result of ComposableWithTransitionsKt.defaultExitTransition().
 */
package com.evridor.feature.transactionsreport.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$18 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * No state is held, so all callers share this single instance.
     */
    public static final GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$18 INSTANCE = new GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$18();

    @Override
    // shared.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> navBackStackEntryAnimatedContentTransitionScope) {
        try {
            // Throws on a null scope before any transition is built. The scope is never used after
            // this check.
            Intrinsics.checkNotNullParameter(navBackStackEntryAnimatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // A failure that carries a cause is replaced by that cause, so callers see the
                // underlying exception rather than its wrapper. A throwable without a cause is
                // thrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // This catch also covers the null check above. Every throwable, checked or unchecked,
            // passes through without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static final <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the call never returns normally and never changes
        // the exception.
        throw (T) thrown;
    }
}
