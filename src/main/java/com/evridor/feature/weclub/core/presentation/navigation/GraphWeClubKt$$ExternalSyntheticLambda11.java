/*
 * Holds a NavHostController and forwards each three-argument call to a static GraphWeClubKt method
 * as navigator, long and two strings.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import kotlin.jvm.functions.Function3;
import androidx.navigation.NavHostController;

public final /* synthetic */ class GraphWeClubKt$$ExternalSyntheticLambda11 implements Function3 {
    public final /* synthetic */ NavHostController f$0;

    public /* synthetic */ GraphWeClubKt$$ExternalSyntheticLambda11(NavHostController navigator) {
        this.f$0 = navigator;
    }

    @Override // app.fetch.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Only the first argument is unboxed, so only a null there throws here; null strings pass
        // on unchanged.
        return GraphWeClubKt.$r8$lambda$B1SUKWKDe9AyDkM333uohk4CPiA(this.f$0, ((Long) p0).longValue(), (String) p1, (String) p2);
    }
}
