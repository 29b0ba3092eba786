/*
 * Binds a NavHostController once and forwards each one-argument call, with that navigator, to a
 * static GraphWeClubKt method.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;

public final /* synthetic */ class GraphWeClubKt$$ExternalSyntheticLambda1 implements Function1 {
    public final /* synthetic */ NavHostController f$0;

    public /* synthetic */ GraphWeClubKt$$ExternalSyntheticLambda1(NavHostController navigator) {
        this.f$0 = navigator;
    }

    @Override // app.fetch.Function1
    public final Object invoke(Object p0) {
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Long one.
        return GraphWeClubKt.$r8$lambda$5HbihRps1K1Z_5ead9l8f5i3otk(this.f$0, ((Long) p0).longValue());
    }
}
