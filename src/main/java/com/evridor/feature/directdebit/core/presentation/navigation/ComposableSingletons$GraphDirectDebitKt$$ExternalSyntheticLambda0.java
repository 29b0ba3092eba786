/*
 * Adapts the untyped Function4 call to the typed screen lambda, so the navigation graph can store
 * it as plain Function4 content.
 */
package com.evridor.feature.directdebit.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$GraphDirectDebitKt$$ExternalSyntheticLambda0 implements Function4 {
    @Override // app.fetch.Function4
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // The casts rely on this argument order; a null changed flag throws on unboxing.
        return ComposableSingletons$GraphDirectDebitKt.lambda_463228804$lambda$0((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
    }
}
