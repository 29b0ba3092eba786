/*
 * Returns the shared default pop enter transition whenever the navigation layer calls this
 * stateless function object with a transition scope; the scope must be non-null, and exceptions
 * from the delegate are unwrapped to their cause before leaving.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphContractKt$contractAssurancesFlow$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {

    public static final GraphContractKt$contractAssurancesFlow$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphContractKt$contractAssurancesFlow$$inlined$composableWithTransitions$default$3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // Example: if the delegate throws a wrapper around X, X is what the caller sees.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Also catches the null-check failure, which bypasses the unwrapping and leaves
            // unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Returns nothing in practice; the RuntimeException type only lets callers put throw in
        // front of the call.
        throw (T) thrown;
    }
}
