/*
 * Pop-exit transition for the preview destination, the fourth transition object in that composable
 * call. invoke returns defaultPopExitTransition, which is used when the preview is popped off the
 * stack.
 */
package com.evridor.feature.cheque.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$20
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$20 INSTANCE = new GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$20();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // Null-checks the scope, which invoke does not otherwise use.
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // Unwraps one level: a failure with a cause is replaced by that cause, and a
                // failure without one is rethrown.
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
     * Because T is erased, the cast never fails and the throwable is thrown as it is, checked or
     * not.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
