/*
 * Supplies the enter-transition function for this destination by forwarding to
 * ComposableWithTransitionsKt.defaultPopEnterTransition() from a single stateless shared instance.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.View;

import java.lang.reflect.Method;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.EnterTransition;
import app.fetch.MethodResolver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class GraphSmartTransferKt$smartTransferContactTransfer$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * One shared object serves every call because the class keeps no per-instance state.
     */
    public static final GraphSmartTransferKt$smartTransferContactTransfer$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphSmartTransferKt$smartTransferContactTransfer$$inlined$composableWithTransitions$default$7();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope fails here with the Kotlin intrinsic's exception before any transition
            // is built. The scope is not otherwise read.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // When the failure wraps another throwable, the inner cause is rethrown so callers
                // see the underlying error. Otherwise the original is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Routes every throwable, checked ones included, through sneakyThrow so invoke need
            // not declare them.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the throwable leaves unchanged.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
