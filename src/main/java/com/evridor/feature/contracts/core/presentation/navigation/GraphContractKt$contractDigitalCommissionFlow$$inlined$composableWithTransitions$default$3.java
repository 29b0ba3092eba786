/*
 * Gives the default pop enter transition to a navigation destination. Its one instance takes the
 * transition scope, fails on null before doing anything else, then returns what the shared helper
 * builds; a throwable from the helper is swapped for its cause when it has one.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphContractKt$contractDigitalCommissionFlow$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {

    public static final GraphContractKt$contractDigitalCommissionFlow$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphContractKt$contractDigitalCommissionFlow$$inlined$composableWithTransitions$default$3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // The check sits outside the inner try, so a null-scope failure is never unwrapped.
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // rethrow$ is declared to return a value, so the throw keyword tells the compiler that
            // this path ends.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
