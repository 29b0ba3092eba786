/*
 * Bridges Function4 to the static receipt method by casting the four Object arguments and unboxing
 * the last Integer to int. A null fourth argument throws on unboxing.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$GraphThreadDetailsKt$$ExternalSyntheticLambda2 implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return ComposableSingletons$GraphThreadDetailsKt.lambda_1830457017$lambda$0((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
