/*
 * Bridges Function4 to the static preview method by casting each Object argument to its expected
 * type and unboxing the fourth to int. A wrong type fails with ClassCastException.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$GraphThreadDetailsKt$$ExternalSyntheticLambda1 implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return ComposableSingletons$GraphThreadDetailsKt.lambda_1316876349$lambda$0((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
