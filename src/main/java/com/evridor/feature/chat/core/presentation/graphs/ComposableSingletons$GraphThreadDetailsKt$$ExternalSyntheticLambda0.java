/*
 * Adapts the untyped Function4 interface to a static gallery method. It casts the four Object
 * arguments to AnimatedContentScope, NavBackStackEntry, Composer and Integer, and returns that
 * method's Unit.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$GraphThreadDetailsKt$$ExternalSyntheticLambda0 implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxing obj4 throws NullPointerException if it is null, and a mismatched argument type
        // throws ClassCastException.
        return ComposableSingletons$GraphThreadDetailsKt.lambda_114739358$lambda$0(
                (AnimatedContentScope) obj, (NavBackStackEntry) obj2,
                (Composer) obj3, ((Integer) obj4).intValue());
    }
}
