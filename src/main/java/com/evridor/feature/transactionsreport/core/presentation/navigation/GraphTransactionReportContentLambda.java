/*
 * Adapts Compose's untyped Function4 call to the typed static content method by casting each
 * argument and unboxing the change flags, so a null fourth argument would throw on unboxing.
 */
package com.evridor.feature.transactionsreport.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;

public final class GraphTransactionReportContentLambda implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return ComposableSingletons$GraphTransactionReportKt.graphTransactionReportContent$lambda$0((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
