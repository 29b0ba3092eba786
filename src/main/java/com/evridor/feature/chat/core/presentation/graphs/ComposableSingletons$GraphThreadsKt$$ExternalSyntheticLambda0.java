/*
 * Adapts Function4 to the static preview method. It casts the scope, entry and composer arguments,
 * unboxes the fourth Integer to int and returns the method's Unit result.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$GraphThreadsKt$$ExternalSyntheticLambda0 implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return ComposableSingletons$GraphThreadsKt.lambda__1009608039$lambda$0((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
