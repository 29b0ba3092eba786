/*
 * Provides the pop-exit animation for one more destination in the transactions report graph. It is
 * a stateless Function1 whose result for any non-null NavBackStackEntry transition scope is
 * ComposableWithTransitionsKt.defaultPopExitTransition().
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

public final class GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * The class holds nothing, so every call can share this one instance.
     */
    public static final GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$8 INSTANCE = new GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$8();

    @Override
    // shared.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> navBackStackEntryAnimatedContentTransitionScope) {
        try {
            // Only checks the scope for null. Its contents never affect which transition is
            // returned.
            Intrinsics.checkNotNullParameter(navBackStackEntryAnimatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // When the throwable wraps another, the wrapped one is thrown instead. A throwable
                // with no cause keeps propagating as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Failures from the null check and from the transition call both end here and are
            // rethrown without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static final <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast unconditional, so the original throwable always propagates and
        // the method never returns.
        throw (T) thrown;
    }
}
