/*
 * Supplies the default exit transition for a navigation destination as a stateless Function1 over
 * the animated content scope. invoke checks the scope for null, otherwise ignores it, and returns
 * what ComposableWithTransitionsKt.defaultExitTransition() gives. Anything thrown on the way
 * leaves through rethrow, and a wrapped cause is thrown in place of its wrapper.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphCustomerDepositTransferKt$graphCustomerDepositTransfer$lambda$0$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One shared instance serves every caller, since the class keeps no per-call state.
     */
    public static final GraphCustomerDepositTransferKt$graphCustomerDepositTransfer$lambda$0$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphCustomerDepositTransferKt$graphCustomerDepositTransfer$lambda$0$$inlined$composableWithTransitions$default$6();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> composableWithTransitions) {
        try {
            // A null scope throws here, before the transition is requested.
            Intrinsics.checkNotNullParameter(composableWithTransitions, "");
            // The transition comes from a method that is resolved reflectively and cached by its id
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // When the failure wraps another throwable, the inner cause propagates instead, so
                // callers see the underlying error.
                Throwable cause = e.getCause();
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
     * The cast to T is erased, so the throwable leaves as is, checked or not, and the method never
     * returns; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
