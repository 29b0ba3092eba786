/*
 * Supplies the default enter transition for one navigation destination. It checks that the scope
 * is non-null and then delegates to defaultEnterTransition. Unlike the numbered sibling, it does
 * no reflection and keeps no state.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$5
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * A stateless singleton shared by every use of this transition.
     */
    public static final GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$5 INSTANCE = new GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$5();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // Fails fast on a null scope. The scope is otherwise unused, because the default
            // transition does not depend on it.
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // Rethrows a wrapped cause in place of its wrapper. Otherwise the original
                // throwable is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Passes checked throwables through without declaring them.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the throwable escapes unchanged.
        throw (T) thrown;
    }
}
