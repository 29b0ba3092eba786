/*
 * Supplies the plain exit animation for a destination left by forward navigation, delegating to
 * defaultExitTransition. The scope parameter is only null-checked, and every call returns the
 * helper's result.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardSingleOfferTransition18 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One shared object suffices because the class keeps no fields besides this instance.
     */
    public static final CreditCardSingleOfferTransition18 INSTANCE = new CreditCardSingleOfferTransition18();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // Exceptions from defaultExitTransition are reported by their cause when one
                // exists, one level deep. An exception lacking a cause propagates itself.
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * This rethrows any Throwable without wrapping, relying on the unchecked cast to T. It never
     * returns, so the RuntimeException return type only lets the call follow throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
