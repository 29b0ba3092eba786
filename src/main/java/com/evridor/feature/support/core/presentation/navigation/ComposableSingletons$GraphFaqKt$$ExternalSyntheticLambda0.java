/*
 * Adapts the four untyped Function4 arguments to the FAQ detail lambda's typed parameters: it
 * casts the scope, back stack entry and composer and unboxes the Integer before forwarding them.
 */
package com.evridor.feature.support.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$GraphFaqKt$$ExternalSyntheticLambda0 implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return ComposableSingletons$GraphFaqKt.lambda__1232358694$lambda$0((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
