/*
 * Binds a NavHostController once and passes it, with each call's Long argument unboxed to long, to
 * a static GraphWeClubKt method.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;

public final /* synthetic */ class GraphWeClubKt$$ExternalSyntheticLambda34 implements Function1 {
    public final /* synthetic */ NavHostController f$0;

    public /* synthetic */ GraphWeClubKt$$ExternalSyntheticLambda34(NavHostController navigator) {
        this.f$0 = navigator;
    }

    @Override // app.fetch.Function1
    public final Object invoke(Object p0) {
        // A null argument throws NullPointerException on unboxing, and a non-Long one throws
        // ClassCastException.
        return GraphWeClubKt.$r8$lambda$1UYVJK5E_1apOpKDkUbQKoiSaCQ(this.f$0, ((Long) p0).longValue());
    }
}
