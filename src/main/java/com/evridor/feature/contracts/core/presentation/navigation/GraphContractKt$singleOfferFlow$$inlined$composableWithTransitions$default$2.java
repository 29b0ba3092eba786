/*
 * Supplies a forward exit transition as one stateless function object. invoke requires a non-null
 * scope, does not read it further, and returns what
 * ComposableWithTransitionsKt.defaultExitTransition builds.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphContractKt$singleOfferFlow$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Shared single instance; one object can be handed to any number of destinations.
     */
    public static final GraphContractKt$singleOfferFlow$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphContractKt$singleOfferFlow$$inlined$composableWithTransitions$default$2();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // Strips one layer of wrapping: when the error has a cause, the cause is thrown;
                // otherwise the original error is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Always throws its argument unchanged; the generic cast lets checked throwables escape
     * invoke, and the declared return type only allows the throw rethrow$(...) form.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
