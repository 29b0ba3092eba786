/*
 * Builds the exit transition for the image confirmation destination. chequeCollectionRoutes passes
 * INSTANCE in the exit slot of that composable call, and invoke only checks the scope and returns
 * defaultExitTransition.
 */
package com.evridor.feature.cheque.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$10
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$10 INSTANCE = new GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$10();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // A caught throwable that carries a cause is replaced by that cause, so a wrapped
                // failure surfaces as its inner exception. One without a cause is rethrown as it
                // is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked ones included, escapes invoke
     * without a throws clause. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
