/*
 * Holds a NavHostController and forwards each four-argument call to a static GraphWeClubKt method
 * with the navigator, a ColumnScope, a NavBackStackEntry, a Composer and an unboxed int.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final /* synthetic */ class GraphWeClubKt$$ExternalSyntheticLambda13 implements Function4 {
    public final /* synthetic */ NavHostController f$0;

    public /* synthetic */ GraphWeClubKt$$ExternalSyntheticLambda13(NavHostController navigator) {
        this.f$0 = navigator;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The first argument is cast to ColumnScope here; a mismatched type or a null last
        // argument throws before the target runs.
        return GraphWeClubKt.$r8$lambda$aa6FnAZWtlS1gmkM8iBPWpVG4MY(this.f$0, (ColumnScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
