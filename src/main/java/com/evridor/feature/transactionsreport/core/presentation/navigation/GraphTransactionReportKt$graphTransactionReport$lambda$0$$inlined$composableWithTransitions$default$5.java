/*
 * Provides the enter animation for a destination pushed onto the transactions report graph. As a
 * stateless Function1 over the NavBackStackEntry transition scope, it returns the result of
 * ComposableWithTransitionsKt.defaultEnterTransition().
 */
package com.evridor.feature.transactionsreport.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$5 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * A single shared instance suffices because the class carries no fields.
     */
    public static final GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$5 INSTANCE = new GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$5();

    @Override
    // shared.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> navBackStackEntryAnimatedContentTransitionScope) {
        try {
            // The scope is checked for null but not otherwise consulted, so every push gets the
            // same default enter transition.
            Intrinsics.checkNotNullParameter(navBackStackEntryAnimatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // A throwable with a cause is swapped for that cause before it leaves. One without
                // a cause propagates unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Sends every throwable onward through the helper, including a failed null check.
            // Checked exceptions therefore escape without a throws clause or a wrapper.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static final <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast always succeeds and the original throwable is what reaches
        // the caller.
        throw (T) thrown;
    }
}
