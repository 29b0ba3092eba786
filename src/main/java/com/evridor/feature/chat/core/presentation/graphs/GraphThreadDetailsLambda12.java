/*
 * Pairs a NavHostController with a ThreadMessageDetails and sends each seven-argument call to a
 * GraphThreadDetailsKt static method, with those two values placed first.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.feature.chat.common.ThreadMessageDetails;

import kotlin.jvm.functions.Function7;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda12 implements Function7 {
    public final NavHostController f$0;
    public final ThreadMessageDetails f$1;

    public GraphThreadDetailsLambda12(NavHostController navigationController, ThreadMessageDetails details) {
        this.f$0 = navigationController;
        this.f$1 = details;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        // Only p5 is unboxed, so it alone must be a non-null Long. p0 is passed on as a boxed Long
        // and may be null.
        return GraphThreadDetailsKt.$r8$lambda$426qgDNsoZArg_Ve7xffpaBHn2s(this.f$0, this.f$1, (Long) p0, (String) p1, (String) p2, (String) p3, (String) p4, ((Long) p5).longValue(), (Boolean) p6);
    }
}
