/*
 * Supplies the enter animation for a destination that reappears when the back stack is popped in
 * the transactions report graph. It is a stateless Function1 that ignores the scope's contents and
 * returns ComposableWithTransitionsKt.defaultPopEnterTransition().
 */
package com.evridor.feature.transactionsreport.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$19 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Because the class keeps no fields, one shared instance is enough for every navigation event.
     */
    public static final GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$19 INSTANCE = new GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$19();

    @Override
    // shared.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> navBackStackEntryAnimatedContentTransitionScope) {
        try {
            // The scope must be non-null even though nothing else reads it. A null scope throws
            // here, and the outer catch passes that exception on.
            Intrinsics.checkNotNullParameter(navBackStackEntryAnimatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // Unwraps one level. If the throwable has a cause, the cause is what escapes;
                // otherwise the original throwable is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Rethrows through the helper so checked throwables need no throws clause. The throw
            // keyword only marks the end of the path for the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static final <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the same throwable object propagates.
        throw (T) thrown;
    }
}
