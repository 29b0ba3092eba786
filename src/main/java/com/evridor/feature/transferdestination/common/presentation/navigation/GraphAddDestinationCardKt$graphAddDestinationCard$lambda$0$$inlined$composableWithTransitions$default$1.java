/*
 * Supplies the enter animation for the add-destination-card route by returning
 * ComposableWithTransitionsKt.defaultEnterTransition, whatever the scope holds. The object holds
 * no state, so its single INSTANCE is shared by the route registration. Errors are reshaped on the
 * way out: a wrapped failure loses one layer of wrapping, and any throwable, checked or not,
 * leaves invoke without being declared.
 */
package com.evridor.feature.transferdestination.common.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphAddDestinationCardKt$graphAddDestinationCard$lambda$0$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphAddDestinationCardKt$graphAddDestinationCard$lambda$0$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphAddDestinationCardKt$graphAddDestinationCard$lambda$0$$inlined$composableWithTransitions$default$1();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope fails here, before any transition is built.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // Unwraps one level only: if defaultEnterTransition threw a RuntimeException
                // wrapping an IllegalStateException, the IllegalStateException is what propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Both the unwrapped cause and the original error pass through rethrow$, so invoke
            // needs no throws clause even for checked exceptions.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
