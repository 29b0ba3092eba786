/*
 * Places a captured NavHostController in front of five call arguments, two unboxed Longs and then
 * three Strings, and calls a GraphThreadDetailsKt static method.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import kotlin.jvm.functions.Function5;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda51 implements Function5 {
    public final NavHostController f$0;

    public GraphThreadDetailsLambda51(NavHostController navigationController) {
        this.f$0 = navigationController;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        // A null in either Long throws NullPointerException, while the Strings may be null.
        return GraphThreadDetailsKt.$r8$lambda$obZEmNeUjRdcTo4HhBWx9WwurLE(this.f$0, ((Long) p0).longValue(), ((Long) p1).longValue(), (String) p2, (String) p3, (String) p4);
    }
}
