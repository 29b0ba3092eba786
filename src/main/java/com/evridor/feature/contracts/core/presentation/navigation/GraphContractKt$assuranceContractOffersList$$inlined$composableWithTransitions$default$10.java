/*
 * Provides the exit transition for a navigation destination by returning
 * ComposableWithTransitionsKt.defaultExitTransition(). The animation scope passed in is checked
 * for null and otherwise ignored.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$10 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Stateless, so this single instance can be reused wherever the function is needed.
     */
    public static final GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$10 INSTANCE = new GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$10();

    public GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$10() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transition) {
        try {
            // A null transition throws here. The outer catch then rethrows that exception
            // unchanged.
            Intrinsics.checkNotNullParameter(transition, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable error) {
                // A failure that carries a cause is replaced by that cause; otherwise the original
                // throwable propagates.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument as an unchecked exception through generic erasure, so checked throwables
     * escape without a throws clause. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
