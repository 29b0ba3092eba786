/*
 * Supplies the default pop-enter transition, used when a destination reappears after the one above
 * it is popped. It is a stateless Function1 over the animated content scope: invoke rejects a null
 * scope, then returns ComposableWithTransitionsKt.defaultPopEnterTransition() without reading the
 * scope. Failures are rethrown unchanged, except that a wrapped cause replaces its wrapper.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphCustomerDepositTransferKt$graphCustomerDepositTransfer$lambda$0$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Singleton instance; because there are no fields beyond this one, every caller can share it.
     */
    public static final GraphCustomerDepositTransferKt$graphCustomerDepositTransfer$lambda$0$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphCustomerDepositTransferKt$graphCustomerDepositTransfer$lambda$0$$inlined$composableWithTransitions$default$7();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> composableWithTransitions) {
        try {
            // Throws for a null scope, so no transition is built in that case.
            Intrinsics.checkNotNullParameter(composableWithTransitions, "");
            // The transition comes from a method that is resolved reflectively and cached by its id
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                // A throwable with a cause is unwrapped one level, and the cause is thrown instead
                // of the wrapper.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the given throwable unchanged, including checked ones, because the cast to T is
     * erased at runtime; it never returns a value.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
