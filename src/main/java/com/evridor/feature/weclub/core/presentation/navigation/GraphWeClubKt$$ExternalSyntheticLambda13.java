package com.evridor.feature.weclub.core.presentation.navigation;

import app.fetch.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import app.fetch.NavigationController;

/**
 * Unlike the sibling adapters, the first callback argument here is a ColumnScope; a null fourth
 * argument fails on int unboxing.
 */
public final /* synthetic */ class GraphWeClubKt$$ExternalSyntheticLambda13 implements Function4 {
    public final /* synthetic */ NavigationController f$0;

    public /* synthetic */ GraphWeClubKt$$ExternalSyntheticLambda13(NavigationController navigator) {
        this.f$0 = navigator;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return GraphWeClubKt.$r8$lambda$aa6FnAZWtlS1gmkM8iBPWpVG4MY(this.f$0, (ColumnScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
