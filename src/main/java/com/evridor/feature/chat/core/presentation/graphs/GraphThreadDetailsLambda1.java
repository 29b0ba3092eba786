/*
 * Binds a NavHostController to a one-argument function whose argument must be a non-null Long.
 * invoke unboxes that Long and passes both values to a static GraphThreadDetailsKt method,
 * returning that method's result.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda1 implements Function1 {
    public final NavHostController f$0;

    public GraphThreadDetailsLambda1(NavHostController navigationController) {
        this.f$0 = navigationController;
    }

    @Override
    public final Object invoke(Object obj) {
        return GraphThreadDetailsKt.$r8$lambda$kV5fu8t7yuLBs6Pf3eaxnj4N2gw(this.f$0, ((Long) obj).longValue());
    }
}
