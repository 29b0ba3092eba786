/*
 * Gives the direct debit destination the transition it uses when it is itself popped off the back
 * stack, as a stateless singleton. invoke only checks that the scope is non-null and returns
 * defaultPopExitTransition.
 */
package com.evridor.feature.directdebit.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphDirectDebitKt$graphDirectDebit$lambda$0$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphDirectDebitKt$graphDirectDebit$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphDirectDebitKt$graphDirectDebit$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // If the error carries a cause, that cause is thrown instead; otherwise the error
                // itself is thrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Sends checked and unchecked throwables alike to the caller without declaring them.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * With T erased, the throw passes any Throwable through unchanged; the return type only lets
     * the call site read as throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
